/*
 * Handles the two buttons of the download-group delete dialog. On action 0, the groups whose group
 * key is in the fragment's selectedGroupIds are gathered, and each task URL inside them gets a
 * remove request to ExDownloadService when a stored download exists. The fragment then drops those
 * groups, leaves edit mode, and rebinds the adapter. It shows the empty or content state and
 * publishes the new group count to DownloadViewModel through itemCount and deleteState. Any other
 * action only leaves edit mode.
 */
package com.cinema.favor;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadService;

import com.valdatia.ViewBindings;
import com.c.data.TaskGroup;
import com.nornedex.DownloadTracker;
import com.download.DownloadUtil;
import com.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.offline.Download;
import com.c.download.ExDownloadService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DeleteTaskGroupListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DownloadGroupFragment owner;

    public DeleteTaskGroupListener(DownloadGroupFragment downloadGroupFragment, int i) {
        this.action = i;
        this.owner = downloadGroupFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                DownloadGroupFragment downloadGroupFragment = this.owner;
                // Group keys from TaskGroup.getGroup(). An empty set returns at once, with edit
                // mode still on.
                Set<String> set = downloadGroupFragment.selectedGroupIds;
                if (set.isEmpty()) {
                    return;
                }
                java.util.List arrayList = downloadGroupFragment.groups;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (set.contains(((TaskGroup) obj).getGroup())) {
                        arrayList2.add(obj);
                    }
                }
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    // A group can hold many tasks, and every task URL of every selected group is
                    // looked up on its own.
                    for (String str : ((TaskGroup) it.next()).getTaskItemUrls()) {
                        Context context = downloadGroupFragment.getContext();
                        Intrinsics.checkNotNullParameter(str, "url");
                        DownloadTracker downloadManager = DownloadUtil.getDownloadManager(context);
                        Download download = downloadManager.getDownload(Uri.parse(str));
                        // URLs with no stored download are skipped; their group is still removed
                        // from the list.
                        if (download != null) {
                            // Ask the download service to drop the stored download for this content id.
                            String contentId = download.request.id;
                            Context serviceContext = downloadManager.context;
                            DownloadService.sendRemoveDownload(serviceContext, ExDownloadService.class, contentId, false);
                        }
                    }
                }
                // Drops the whole selected groups by equality before edit mode is left and the
                // adapter rebound.
                downloadGroupFragment.groups.removeAll(arrayList2);
                downloadGroupFragment.getViewModel().setEditMode(false);
                ViewBindings.setItems(downloadGroupFragment.groupAdapter, downloadGroupFragment.groups);
                if (downloadGroupFragment.groups.isEmpty()) {
                    downloadGroupFragment.getStateManager().showEmpty();
                } else {
                    downloadGroupFragment.getStateManager().showContent();
                }
                DownloadViewModel viewModel2 = downloadGroupFragment.getViewModel();
                // itemCount is set to the groups left. For example, 5 groups with 2 deleted leaves
                // 3.
                viewModel2.itemCount = downloadGroupFragment.groups.size();
                // A fresh Object is set each time, so the value always differs from the last one
                // and observers of deleteState see every deletion.
                viewModel2.deleteState.setValue(new Object());
                Analytics.logEvent("eventDwTaskDelete");
                return;
            default:
                // Cancel: only edit mode is switched off.
                this.owner.getViewModel().setEditMode(false);
                return;
        }
    }
}
