package com.nornedex;

import com.text.StringHelper;
import com.offline.Download2;
import com.offline.DownloadListener;
import com.offline.DownloadManager2;

import java.util.Iterator;

public final class DownloadTrackerListener implements DownloadListener {
    public final DownloadTracker tracker;

    public DownloadTrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDownloadChangedInternal(Download2 download) {
        DownloadTracker tracker = this.tracker;
        tracker.downloads.put(download.request.id, download);
        Iterator it = tracker.listeners.iterator();
        if (it.hasNext()) {
            throw StringHelper.createConcurrentModificationError(it);
        }
        if (download.state == 3) {
            tracker.updateAvailableBytes();
        }
    }

    @Override
    public final void onDownloadRemovedInternal(Download2 download) {
        DownloadTracker tracker = this.tracker;
        tracker.downloads.remove(download.request.id);
        Iterator it = tracker.listeners.iterator();
        if (it.hasNext()) {
            throw StringHelper.createConcurrentModificationError(it);
        }
        tracker.updateAvailableBytes();
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void onDownloadManagerChanged(DownloadManager2 downloadManager) {
    }

    @Override
    public final void onWaitingForRequirementsChanged(DownloadManager2 downloadManager, boolean z) {
    }

    @Override
    public final void onIdle() {
    }
}
