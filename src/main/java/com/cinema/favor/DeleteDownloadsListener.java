/*
 * Handles the two buttons of the download list's delete dialog, which DownloadListActions builds
 * with action 0 for confirm and 1 for cancel. On confirm, the items whose episode id is in the
 * activity's selectedIds are gathered and their URLs collected. Each URL that has a stored
 * download gets a remove request sent to ExDownloadService. The items are then dropped from the
 * activity's list, edit mode is left, and the list is re-sorted and rebound before the empty or
 * content state is chosen. Cancel only leaves edit mode, which clears the selection through the
 * edit-mode observer.
 */
package com.cinema.favor;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadService;

import com.valdatia.ViewBindings;
import com.c.data.VodDownloadItem;
import kotlin.collections.CollectionsKt;
import com.torvelia.SortComparator;
import kotlin.Unit;
import com.nornedex.DownloadTracker;
import com.download.DownloadUtil;
import com.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.offline.Download;
import com.c.download.ExDownloadService;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DeleteDownloadsListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the delete, and any other value only switches edit mode
     * off.
     */
    public final int action;
    public final DownloadListActivity activity;

    public DeleteDownloadsListener(DownloadListActivity downloadListActivity, int i) {
        this.action = i;
        this.activity = downloadListActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadListActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // selectedIds holds episode ids. With nothing selected the click returns at once,
                // so no item is removed and edit mode stays on.
                Set set = activity.selectedIds;
                if (set.isEmpty()) {
                    return;
                }
                // Keeps the item objects themselves, not just their ids, so removeAll below can
                // drop exactly these rows.
                ArrayList arrayList = activity.items;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (set.contains(((VodDownloadItem) obj).getEpisodeId())) {
                        arrayList2.add(obj);
                    }
                }
                // collectionSizeOrDefault presizes the list to the source's size, falling back to
                // 10 when the source is not a Collection.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    // The URL is the key the download tracker uses to find the stored download.
                    arrayList3.add(((VodDownloadItem) it.next()).getUrl());
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    String url = (String) it2.next();
                    Intrinsics.checkNotNullParameter(url, "url");
                    DownloadTracker downloadManager = DownloadUtil.getDownloadManager(activity);
                    // A null result means nothing is stored for that URL; the row is still removed
                    // from the list below, only no service request is sent.
                    Download download = downloadManager.getDownload(Uri.parse(url));
                    if (download != null) {
                        // Ask the download service to drop the stored download for this content id.
                        String contentId = download.request.id;
                        Context context = downloadManager.context;
                        // The last argument false means the service is not asked to start in the
                        // foreground for this removal.
                        DownloadService.sendRemoveDownload(context, ExDownloadService.class, contentId, false);
                    }
                    arrayList4.add(Unit.INSTANCE);
                }
                // Removal goes by element equality, so each selected row leaves the list even if
                // its download was not found.
                activity.items.removeAll(arrayList2);
                // setEditMode notifies observers only when the value changes, so this flips the
                // screen out of edit mode just once.
                activity.getViewModel().setEditMode(false);
                ArrayList arrayList5 = activity.items;
                // A list of zero or one item is already in order, so the sort is skipped.
                if (arrayList5.size() > 1) {
                    CollectionsKt.sortWith(arrayList5, new SortComparator(15));
                }
                ViewBindings.setItems(activity.itemAdapter, activity.items);
                // After the rebind, the loader shows the empty state if every row was deleted and
                // the content otherwise.
                if (activity.items.isEmpty()) {
                    activity.getDownloadLoader().showEmpty();
                } else {
                    activity.getDownloadLoader().showContent();
                }
                Analytics.logEvent("eventDwTaskDelete");
                return;
            default:
                KProperty[] kPropertyArr = DownloadListActivity.$$delegatedProperties;
                // Cancel button: the selection is left to the edit-mode observer, which clears it
                // when edit mode turns off.
                activity.getViewModel().setEditMode(false);
                return;
        }
    }
}
