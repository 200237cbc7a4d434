/*
 * Handles the two buttons of a download-delete confirmation dialog shown by a
 * DownloadTaskFragment, reading and changing that fragment's selectedEpisodes and taskList
 * directly. With caseId 0 it takes the selected episodes out of the task list and asks the
 * download service to remove each one's stored download by URL. It then leaves edit mode,
 * resubmits the shortened list, and updates the empty or content state, the container's visibility
 * and the delete count before logging an analytics event. Any other caseId only leaves edit mode.
 */
package com.cinema.favor;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.media3.exoplayer.offline.DownloadService;

import com.analytics.Analytics;
import com.c.data.VodDownloadItem;
import kotlin.collections.CollectionsKt;
import com.download.DownloadUtil;
import com.nornedex.DownloadTracker;
import com.c.download.ExDownloadService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.media3.exoplayer.offline.Download;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DeleteDownloadsClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 runs the delete; any other value acts as the cancel button.
     */
    public final int caseId;
    public final DownloadTaskFragment fragment;

    public DeleteDownloadsClickListener(DownloadTaskFragment downloadTaskFragment, int i) {
        this.caseId = i;
        this.fragment = downloadTaskFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                DownloadTaskFragment downloadTaskFragment = this.fragment;
                Set set = downloadTaskFragment.selectedEpisodes;
                // With nothing selected the handler returns at once: edit mode stays on, the list
                // is not resubmitted and no event is logged.
                if (set.isEmpty()) return;
                java.util.List list = downloadTaskFragment.taskList;
                ArrayList arrayList = new ArrayList();
                // Tasks are matched by episode id, so every task whose id is selected is
                // collected; with selection {5} and tasks for episodes 5, 5 and 6, the first two
                // are collected.
                for (Object obj : list) {
                    if (set.contains(((VodDownloadItem) obj).getEpisodeId())) {
                        arrayList.add(obj);
                    }
                }
                // The tasks are removed before any download is touched, so the list submitted
                // below already lacks them even if a removal request later fails.
                downloadTaskFragment.taskList.removeAll(arrayList);
                // The capacity is the number of collected tasks; 10 would be used only for an
                // iterable that is not a Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((VodDownloadItem) it.next()).getUrl());
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    Context context = downloadTaskFragment.requireContext();
                    Intrinsics.checkNotNullParameter(str, "url");
                    DownloadTracker downloadTracker = DownloadUtil.getDownloadManager(context);
                    Uri parse = Uri.parse(str);
                    downloadTracker.getClass();
                    // The lookup is by URI; a URL with no stored download gives null and is
                    // skipped, but still adds a Unit to arrayList3, so that list's size always
                    // equals the number of URLs.
                    Download downloadEntry = downloadTracker.getDownload(parse);
                    if (downloadEntry != null) {
                        String str2 = downloadEntry.request.id;
                        // Ask the download service to remove the stored content.
                        Context applicationContext = downloadTracker.context;
                        // Removal is keyed by the request id, not the URL, and is only sent as a
                        // request, so the content may still exist when this method returns; false
                        // starts the service without foreground.
                        DownloadService.sendRemoveDownload(applicationContext, ExDownloadService.class, str2, false);
                    }
                    arrayList3.add(Unit.INSTANCE);
                }
                // Edit mode ends only after every removal request has been sent.
                downloadTaskFragment.getDownloadViewModel().setEditMode(false);
                downloadTaskFragment.submitTasks(downloadTaskFragment.taskList);
                if (downloadTaskFragment.taskList.isEmpty()) {
                    downloadTaskFragment.getDownloadManager().showEmptyState();
                } else {
                    downloadTaskFragment.getDownloadManager().showContent();
                }
                // The container hides once no tasks are left.
                downloadTaskFragment.getBinding().taskContainer.setVisibility(downloadTaskFragment.taskList.isEmpty() ? View.GONE : View.VISIBLE);
                // The count is the number of tasks left, not the number deleted: 5 tasks with 2
                // selected gives 3.
                downloadTaskFragment.getDownloadViewModel().setDeleteCount(downloadTaskFragment.taskList.size());
                Analytics.logEvent("eventDwTaskDelete");
                return;
            default:
                // Cancel path: the selection and the task list are left as they are.
                DownloadTaskFragment downloadTaskFragment2 = this.fragment;
                downloadTaskFragment2.getDownloadViewModel().setEditMode(false);
                return;
        }
    }
}
