/*
 * Handles clicks on rows of the download and favourite lists, choosing its behaviour from the kind
 * passed at construction. For kinds 0 to 2 the payload is the row's item and extra is the screen
 * that owns the list. In edit mode a click flips the row's activated state and mirrors the new
 * state into the owner's selected-id set and the item's selected flag. Outside edit mode it opens
 * the item, or resumes or pauses its download. The two constructors differ only in argument order
 * and store into the same four fields.
 */
package com.cinema.favor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import kotlin.jvm.internal.Intrinsics;
import com.utils.AndroidUtilsKt;
import com.download.DownloadUtil;
import com.nornedex.DownloadTracker;
import com.c.download.ExDownloadService;
import com.prinolix.select.Identifiable;
import androidx.media3.exoplayer.offline.Download;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.alvanex.Logger2;
import com.pridalio.ToastUtil;
import com.net.ping.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    public final ItemHolder holder;
    /**
     * Holds the row item for kinds 0 to 2 and the owning screen for kinds 3 and up.
     */
    public final Object payload;
    /**
     * Holds the owning screen for kinds 0 to 2 and the row item for kinds 3 and up. The first
     * constructor types it as Identifiable.
     */
    public final Object extra;

    public ItemClickListener(ItemHolder itemHolder, Object obj, Identifiable identifiable, int i) {
        this.kind = i;
        this.holder = itemHolder;
        this.payload = obj;
        this.extra = identifiable;
    }

    @Override
    public final void onClick(View view) {

        Object obj = this.extra;
        Object obj2 = this.payload;
        RecyclerView.ViewHolder viewHolder = this.holder;

        switch (kind) {
            case 0:
                TaskGroup taskGroup = (TaskGroup) obj2;
                AppUtils.logError("group --->click " + taskGroup.getGroup());
                if (taskGroup.isEditMod()) {
                    // The state is read before it is flipped, so !isActivated is the new selection
                    // state used for both the id set and the item flag. For example, an unselected
                    // row (false) becomes selected and its group id is added.
                    boolean isActivated = viewHolder.itemView.isActivated();
                    viewHolder.itemView.setActivated(!isActivated);
                    DownloadGroupFragment downloadGroupFragment = (DownloadGroupFragment) obj;
                    if (!isActivated) {
                        downloadGroupFragment.selectedGroupIds.add(taskGroup.getGroup());
                    } else {
                        downloadGroupFragment.selectedGroupIds.remove(taskGroup.getGroup());
                    }
                    taskGroup.setSelected(!isActivated);
                    // Setting a new Object on itemsState tells observers that the selection
                    // changed. The value itself carries nothing.
                    downloadGroupFragment.getViewModel().itemsState.setValue(new Object());
                    return;
                }

                // Outside edit mode, the group's link URL is parsed and handed with an empty
                // Bundle to ToastUtil.openRoute from the hosting activity. requireActivity throws
                // if the fragment is detached.
                String linkUrl = taskGroup.getLinkUrl();
                Bundle bundle = new Bundle();
                FragmentActivity hostActivity = ((DownloadGroupFragment) obj).requireActivity();
                Uri parse = Uri.parse(linkUrl);
                ToastUtil.openRoute(hostActivity, parse, bundle, null, Logger2.uriText(parse, "parse(...)"));
                return;
            case 1:
                KProperty[] propertyRefs = DownloadListActivity.delegatedProperties;
                VodDownloadItem vodDownloadItem = (VodDownloadItem) obj2;
                AppUtils.logError(" list----click " + vodDownloadItem.getEpisodeId());
                if (vodDownloadItem.isEditMod()) {
                    boolean isActivated2 = viewHolder.itemView.isActivated();
                    viewHolder.itemView.setActivated(!isActivated2);
                    DownloadListActivity downloadListActivity = (DownloadListActivity) obj;
                    if (!isActivated2) {
                        downloadListActivity.selectedIds.add(vodDownloadItem.getEpisodeId());
                    } else {
                        downloadListActivity.selectedIds.remove(vodDownloadItem.getEpisodeId());
                    }
                    vodDownloadItem.setSelected(!isActivated2);
                    downloadListActivity.getViewModel().selectionState.setValue(new Object());
                    return;
                } else {
                    DownloadListActivity downloadListActivity2 = (DownloadListActivity) obj;
                    downloadListActivity2.getClass();
                    KProperty propertyRef = DownloadListActivity.delegatedProperties[0];
                    // Passes the prefix, the activity's groupIdProperty value (read through
                    // delegatedProperties[0]) and the episode id to Logger2.concat to form the
                    // route string that is then parsed.
                    String str = Logger2.concat("vod/player?vodId=", (String) downloadListActivity2.groupIdProperty.getValue(downloadListActivity2, propertyRef), "&episodeId=", vodDownloadItem.getEpisodeId());
                    Bundle bundle2 = new Bundle();
                    Uri parse2 = Uri.parse(str);
                    ToastUtil.openRoute(downloadListActivity2, parse2, bundle2, null, Logger2.uriText(parse2, "parse(...)"));
                    return;
                }
            case 2:
                VodDownloadItem vodDownloadItem2 = (VodDownloadItem) obj2;
                AppUtils.logError("task --->click " + vodDownloadItem2.getEpisodeId());
                if (vodDownloadItem2.isEditMod()) {
                    boolean isActivated3 = viewHolder.itemView.isActivated();
                    viewHolder.itemView.setActivated(!isActivated3);
                    DownloadTaskFragment downloadTaskFragment = (DownloadTaskFragment) obj;
                    if (!isActivated3) {
                        downloadTaskFragment.selectedEpisodes.add(vodDownloadItem2.getEpisodeId());
                    } else {
                        downloadTaskFragment.selectedEpisodes.remove(vodDownloadItem2.getEpisodeId());
                    }
                    vodDownloadItem2.setSelected(!isActivated3);
                    downloadTaskFragment.getDownloadViewModel().selectionState.setValue(new Object());
                    return;
                } else if (!AndroidUtilsKt.isNetworkConnected(((DownloadTaskFragment) obj).requireContext())) {
                    ToastUtil.show((DownloadTaskFragment) obj, "当前网络异常，请检查网络后再试");
                    return;
                } else if (vodDownloadItem2.isCanResumeTask()) {
                    ToastUtil.show((DownloadTaskFragment) obj, "已开始下载");
                    Context context = ((DownloadTaskFragment) obj).requireContext();
                    String url = vodDownloadItem2.getUrl();
                    Intrinsics.checkNotNullParameter(url, "url");
                    DownloadTracker tracker = DownloadUtil.getDownloadManager(context);
                    tracker.getClass();
                    Download record = tracker.getDownload(Uri.parse(url));
                    if (record != null) {
                        String id = record.request.id;
                        // In Media3 a stop reason of 0 is Download.STOP_REASON_NONE and lets the
                        // download run again. The final true asks for the service to be started in
                        // the foreground.
                        DownloadService.sendSetStopReason(tracker.context, ExDownloadService.class, id, 0, true);
                    }
                    return;
                } else if (vodDownloadItem2.isCanPauseTask()) {
                    ToastUtil.show((DownloadTaskFragment) obj, "已暂停下载");
                    Context context2 = ((DownloadTaskFragment) obj).requireContext();
                    String url2 = vodDownloadItem2.getUrl();
                    Intrinsics.checkNotNullParameter(url2, "url");
                    DownloadTracker tracker2 = DownloadUtil.getDownloadManager(context2);
                    tracker2.getClass();
                    Download record2 = tracker2.getDownload(Uri.parse(url2));
                    if (record2 != null) {
                        String id2 = record2.request.id;
                        // Any non-zero stop reason stops the download. A later call with 0, as in
                        // the resume branch, clears it again.
                        DownloadService.sendSetStopReason(tracker2.context, ExDownloadService.class, id2, 1, true);
                    }
                    return;
                } else {
                    // Reached when the item allows neither resuming nor pausing, so only a toast
                    // is shown.
                    ToastUtil.show((DownloadTaskFragment) obj, "暂时无法操作");
                    return;
                }
            case 3:
                // Kinds 3 to 6 sync the row's activated state with the owner's selection for
                // the item id; payload is the owner, extra the item.
                // Kind 4, the favourite videos' select row's click, toggles the item first.
                viewHolder.itemView.setActivated(((FavorCinemaFragment) obj2).getSelectionManager().isSelected(((CinemaCommon) obj).getStringId()));
                return;
            case 4:
                ((FavorVideoFragment) obj2).getFavorManager().toggle(((VideoCommon) obj).getStringId());
                viewHolder.itemView.setActivated(((FavorVideoFragment) obj2).getFavorManager().isSelected(((VideoCommon) obj).getStringId()));
                return;
            case 5:
                viewHolder.itemView.setActivated(((FavorVodFragment) obj2).getSelectionManager().isSelected(((VodCommon) obj).getStringId()));
                return;
            default:
                // Covers kind 6 and every other value outside 0 to 5. It casts payload to
                // HistoryActivity, so any other owner type throws ClassCastException.
                int i = HistoryActivity.CLASS_INIT;
                viewHolder.itemView.setActivated(((HistoryActivity) obj2).getSelectionStore().isSelected(((VodCommon) obj).getStringId()));
                return;
        }
    }


    public ItemClickListener(Object obj, ItemHolder itemHolder, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.holder = itemHolder;
        this.extra = obj2;
    }
}
