/*
 * Receives download manager callbacks for a DownloadTracker and writes them into its shared
 * downloads map: a changed download replaces the entry for its request URI, and a removed one
 * deletes it. After a removal the tracker's free-space figure is always refreshed; after a change
 * it is refreshed only once the download reaches the completed state. The remaining callbacks do
 * nothing.
 */
package com.nornedex;

import com.text.StringHelper;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.util.Iterator;

public final class DownloadTrackerListener implements DownloadManager.Listener {
    public final DownloadTracker tracker;

    public DownloadTrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        DownloadTracker tracker = this.tracker;
        // Stores the newest snapshot for every state change, including failed or paused downloads,
        // so getDownload returns the last reported state.
        tracker.downloads.put(download.request.uri, download);
        Iterator it = tracker.listeners.iterator();
        if (it.hasNext()) {
            throw StringHelper.createConcurrentModificationError(it);
        }
        // State 3 is media3's completed state, the only change that triggers a free-space refresh
        // here.
        if (download.state == 3) {
            tracker.updateAvailableBytes();
        }
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        DownloadTracker tracker = this.tracker;
        tracker.downloads.remove(download.request.uri);
        Iterator it = tracker.listeners.iterator();
        if (it.hasNext()) {
            throw StringHelper.createConcurrentModificationError(it);
        }
        // Space is re-queried on every removal, whatever state the download was in.
        tracker.updateAvailableBytes();
    }

    @Override
    public final void onInitialized(DownloadManager downloadManager) {
    }

    public final void onDownloadManagerChanged(DownloadManager downloadManager) {
    }

    @Override
    public final void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean z) {
    }

    @Override
    public final void onIdle(DownloadManager downloadManager) {
    }
}
