/*
 * Bridges player-control and picture-in-picture callbacks to a VodPlayerActivity. Pause, resume
 * and replay go straight to the activity's video view, and throw an uninitialized-property
 * exception if it has not been assigned. Next episode defers to the view model. Previous episode
 * steps back here instead: it finds the entry whose index is one less than the current one,
 * applies it, posts the change and starts its stream URL. It uses the view model's
 * isAutoNextRunning flag to reject overlapping switches. At either end of the list a toast is
 * shown instead.
 */
package com.prinolix.detail;

import com.net.ping.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.jalderen.PipListener;
import com.brirelia.VodPlayerHolder;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.pridalio.ToastUtil;

import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodPlaybackControl implements PipListener, VodPlayerHolder {
    public final VodPlayerActivity activity;

    public VodPlaybackControl(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public void onPause() {
        BaseVideoView videoView = this.activity.videoView;
        if (videoView != null) {
            videoView.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }

    @Override
    public void onNextEpisode() {
        int i = VodPlayerActivity.DEFAULT_ZERO;
        VodPlayerActivity activity = this.activity;
        // When there is no next episode only a toast is shown, and playback is left as it is.
        if (activity.getViewModel().hasNextEpisode()) {
            activity.getViewModel().playNextEpisode();
        } else {
            ToastUtil.show(activity, "已是最后一集");
        }
    }

    @Override
    public void onPreviousEpisode() {
        int i = VodPlayerActivity.DEFAULT_ZERO;
        VodPlayerActivity activity = this.activity;
        LocalPlayerViewModel viewModel = activity.getViewModel();
        // Needs at least two episodes and a current index above 1, because index 1 is treated as
        // the first episode; index 1 or a single-item list falls through to the toast.
        if (!viewModel.buildEpisodeList().isEmpty() && viewModel.buildEpisodeList().size() > 1 && viewModel.episodeIndex > 1) {
            VodPlayerActivity activity2 = this.activity;
            LocalPlayerViewModel viewModel2 = activity2.getViewModel();
            AppUtils.logError("local previous auto " + viewModel2.isAutoNextRunning);
            // The same list checks are repeated on a fresh view model read; failing them here
            // returns without a toast.
            if (!viewModel2.buildEpisodeList().isEmpty() && viewModel2.buildEpisodeList().size() > 1) {
                int i2 = viewModel2.episodeIndex;
                // A switch already in progress makes this call a no-op, with no toast.
                if (i2 > 1 && !viewModel2.isAutoNextRunning) {
                    viewModel2.isAutoNextRunning = true;
                    // For example, with episodeIndex 3 the loop looks for the first item whose
                    // getIndex() is 2, matching by stored index rather than by list position.
                    int i3 = i2 - 1;
                    if (i3 >= 1) {
                        Iterator it = viewModel2.buildEpisodeList().iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            if (((VodEpisodeItem) next).getIndex() == i3) {
                                break;
                            }
                        }
                        VodEpisodeItem vodEpisodeItem = (VodEpisodeItem) next;
                        if (vodEpisodeItem != null) {
                            viewModel2.applyEpisode(vodEpisodeItem);
                            // nextEvent is posted before the URL is handled, so listeners see the
                            // episode change even when the URL turns out empty.
                            viewModel2.nextEvent.post(new Object());
                            String m3u8Url = vodEpisodeItem.getM3u8Url();
                            // An empty m3u8 URL posts the "url" error event instead of updating
                            // the play URL flow.
                            if (m3u8Url.length() == 0) {
                                viewModel2.errorEvent.post("url");
                            } else {
                                viewModel2.playUrlFlow.update(m3u8Url);
                            }
                            // The guard flag is cleared only after the new URL or the error has
                            // been issued.
                            viewModel2.isAutoNextRunning = false;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ToastUtil.show(activity, "已是第一集");
    }

    @Override
    public void onReplay() {
        BaseVideoView videoView = this.activity.videoView;
        if (videoView != null) {
            videoView.replay(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }

    @Override
    public void onResume() {
        BaseVideoView videoView = this.activity.videoView;
        if (videoView != null) {
            videoView.resume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
    }
}
