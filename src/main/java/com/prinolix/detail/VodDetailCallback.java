/*
 * Routes player and permission events from the detail screen to VodDetailActivity and its
 * DetailController. Pause, resume and replay go to the activity's video view, and next and
 * previous episode go through the view model. Permission results either start a download or show a
 * toast, and controls visibility is forwarded to the activity. Methods that touch mVideoView throw
 * UninitializedPropertyAccessException if the activity has not assigned it yet.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import com.net.ping.AppUtils;
import com.controls.ControlsVisibilityCallback;
import com.download.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import com.permission.PermissionCallback;
import com.jalderen.PipListener;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodDetailCallback implements PipListener, PermissionCallback, ControlsVisibilityCallback {
    public final VodDetailActivity activity;

    public VodDetailCallback(VodDetailActivity vodDetailActivity) {
        this.activity = vodDetailActivity;
    }

    @Override
    public void onPermissionGranted(ArrayList arrayList) {
        // Shows a toast and does nothing else with the list.
        ToastUtil.show(this.activity, "画中画权限获取成功，请点击使用");
    }

    @Override
    public void onReplay() {
        BaseVideoView access$getMVideoView$p = this.activity.mVideoView;
        if (access$getMVideoView$p != null) {
            access$getMVideoView$p.replay(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }

    @Override
    public void onNextEpisode() {
        int mode = VodDetailActivity.DEFAULT_MODE;
        VodDetailActivity vodDetailActivity = this.activity;
        // Without a next episode the user gets an "already the last episode" toast instead.
        if (vodDetailActivity.getViewModel().hasNextEpisode()) {
            vodDetailActivity.getViewModel().playNextEpisode();
        } else {
            ToastUtil.show(vodDetailActivity, "已是最后一集");
        }
    }

    @Override
    public void onPermissionResult(ArrayList arrayList, boolean z) {
        VodDetailActivity vodDetailActivity = this.activity;
        // A granted result passes the list to DownloadHelper.startDownload. A denied one only
        // shows a toast.
        if (z) {
            DownloadHelper.startDownload(vodDetailActivity, arrayList);
        } else {
            ToastUtil.show(vodDetailActivity, "画中画权限获取失败，请重新申请获取");
        }
    }

    @Override
    public void onPreviousEpisode() {
        int mode = VodDetailActivity.DEFAULT_MODE;
        VodDetailActivity vodDetailActivity = this.activity;
        DetailController controller = vodDetailActivity.getViewModel();
        // Outer gate: it needs more than one episode and an episodeIndex above 1, otherwise the
        // "already the first episode" toast is shown. The isEmpty check is already implied by size
        // > 1.
        if (!controller.episodesWithSelection().isEmpty() && controller.episodesWithSelection().size() > 1 && controller.episodeIndex > 1) {
            DetailController viewModel = vodDetailActivity.getViewModel();
            AppUtils.logError("vodt previous auto " + viewModel.autoNextPending);
            if (!viewModel.episodesWithSelection().isEmpty() && viewModel.episodesWithSelection().size() > 1) {
                int episodeIndex = viewModel.episodeIndex;
                // autoNextPending works as a busy flag. While it is true, the switch is skipped
                // silently with no toast.
                if (episodeIndex > 1 && !viewModel.autoNextPending) {
                    // Set before the lookup and reset to false only when a non-empty URL is found,
                    // so a missing episode or an empty URL leaves it true.
                    viewModel.autoNextPending = true;
                    // The target is one below the current index; for example, episodeIndex 3 looks
                    // for the item whose getIndex() is 2.
                    int i = episodeIndex - 1;
                    if (i >= 1) {
                        VodEpisodeItem vodEpisodeItem = null;
                        // Linear search where the first matching item wins. No match leaves
                        // vodEpisodeItem null, so nothing is applied or played.
                        Iterator iterator = viewModel.episodesWithSelection().iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((VodEpisodeItem) next).getIndex() == i) {
                                vodEpisodeItem = (VodEpisodeItem) next;
                                break;
                            }
                        }
                        if (vodEpisodeItem != null) {
                            // The episode is applied and an event emitted before a URL is picked,
                            // so listeners see the change even when no URL is found.
                            viewModel.applyEpisode(vodEpisodeItem);
                            viewModel.episodeEvents.emit(new Object());
                            String pickPlayUrl = viewModel.pickPlayUrl(vodEpisodeItem.getPlayUrls());
                            // An empty URL emits "url" on errorSignal instead of updating urlData.
                            if (pickPlayUrl.length() == 0) {
                                viewModel.errorSignal.emit("url");
                            } else {
                                viewModel.urlData.setValue(pickPlayUrl);
                            }
                            if (pickPlayUrl != null && pickPlayUrl.length() > 0) {
                                viewModel.autoNextPending = false;
                            }
                        }
                    }
                }
            }
            return;
        }
        ToastUtil.show(vodDetailActivity, "已是第一集");
    }

    @Override
    public void onResume() {
        BaseVideoView access$getMVideoView$p = this.activity.mVideoView;
        if (access$getMVideoView$p != null) {
            access$getMVideoView$p.resume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }

    @Override
    public void onControlsVisibilityChanged(boolean z) {
        int mode = VodDetailActivity.DEFAULT_MODE;
        // Forwards the visibility flag to the activity unchanged.
        this.activity.updateControlsVisibility(z);
    }

    @Override
    public void onPause() {
        BaseVideoView access$getMVideoView$p = this.activity.mVideoView;
        if (access$getMVideoView$p != null) {
            access$getMVideoView$p.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }
}
