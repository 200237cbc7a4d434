/*
 * Reacts to the activity's video view through two callbacks. onPlayStateChanged first reports
 * every state, with whether a next episode exists, to the activity's getPipManager on API 26 and
 * above; it then handles the error state and states 1, 3, 4 and 5. On state 3 it releases a
 * destroyed activity's player, and pauses and returns when the selected site is disabled or the
 * full speed policy fails. Otherwise it uploads a pending ad log, emits a source event, and either
 * applies the speed or pauses when the window is hidden. onPlayerStateChanged keeps hasLoaded in
 * step with state 11 and uses pendingRestore to emit an episode event when 11 is followed by 10.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import android.os.Build;
import android.view.View;

import com.c.data.LimitPolicy;
import com.c.data.VodLoadLog;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.player.VodVideoView;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodPlayerListener extends BaseVideoView.SimpleOnStateChangeListener {
    public boolean pendingRestore;
    public final VodDetailActivity activity;

    public VodPlayerListener(VodDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPlayStateChanged(int state) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean defaultValue = false;
        // apiFlag is 1 on API 26 or higher and 0 below.
        int apiFlag = sdkInt >= 26 ? 1 : 0;
        VodDetailActivity activity = this.activity;
        if (apiFlag != 0) {
            int initialValue = VodDetailActivity.INITIAL_VALUE;
            activity.getPipManager().updatePlayState(state, activity.getViewModel().hasNextEpisode());
        }
        // This fixed toast text is used whenever disableSitesTip is empty.
        String fallbackTip = "\u4ec5\u9650\u4e2d\u56fd\u5927\u9646\u5730\u533a\u64ad\u653e";
        if (state != -1) {
            if (state == 1) {
                int initialValue = VodDetailActivity.INITIAL_VALUE;
                // State 1 only records the current time in lastLogTime.
                activity.getViewModel().lastLogTime = System.currentTimeMillis();
                return;
            }
            if (state == 3) {
                // Playback has started, so the first-resume flag and the loading indicator are
                // cleared before any check.
                activity.isFirstResume = false;
                activity.stopLoading();
                if (activity.isDestroyed()) {
                    BaseVideoView videoView = activity.videoView;
                    if (videoView != null) {
                        videoView.release();
                        return;
                    }
                }
                BaseVideoView videoView = activity.videoView;
                if (videoView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                int[] videoSize = videoView.getVideoSize();
                // isPortrait becomes true when the first entry of getVideoSize exceeds the second:
                // {1920, 1080} gives true and {720, 1280} gives false.
                activity.isPortrait = videoSize[0] > videoSize[1];
                if (activity.getViewModel().isSiteDisabled(activity.getViewModel().selectedSiteId)) {
                    BaseVideoView playerView = activity.videoView;
                    if (playerView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    playerView.pause();
                    String disableSitesTip = activity.getViewModel().disableSitesTip;
                    com.pridalio.ToastUtil.showToast(activity, disableSitesTip.length() != 0 ? disableSitesTip : fallbackTip);
                    // The fullscreen UI flag is true only when hasLoaded and isPortrait are both
                    // true.
                    activity.setFullscreenUi(activity.getViewModel().hasLoaded && activity.isPortrait ? true : defaultValue);
                    return;
                }
                com.policy.PolicyHolder downloadPolicies = com.lanlarix.SpeedLimitPolicies.downloadPolicies;
                LimitPolicy policy = com.lanlarix.SpeedLimitPolicies.getFullSpeedPolicy(activity.getViewModel().needLogin);
                // A policy whose state is false pauses playback and hands the policy to the
                // activity.
                if (!policy.getState()) {
                    BaseVideoView playerView = activity.videoView;
                    if (playerView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    playerView.pause();
                    activity.handleLimitPolicy(policy);
                    return;
                }
                // The ad-shown flag is cleared after one log is built with an empty info string
                // and true, so the log is sent at most once per ad.
                if (activity.adShown) {
                    VodLoadLog log = activity.getViewModel().buildLoadLog("", true);
                    if (log != null) {
                        com.lanlarix.SpeedLimitPolicies.fullSpeedPolicies.uploadLog(log);
                    }
                    activity.adShown = false;
                }
                DetailController viewModel = activity.getViewModel();
                // A fresh object is emitted on sourceEvents for each start that passes the checks.
                Object token = new Object();
                viewModel.sourceEvents.emit(token);
                View rootView = activity.getWindow().getDecorView().getRootView();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                // If the window is not visible when playback starts, the player is paused so it
                // does not play in the background.
                if (rootView.getVisibility() == View.VISIBLE) {
                    com.alvanex.Logger2.d("init speed " + com.jalderen.PlayerSettings.volume);
                    BaseVideoView playerView = activity.videoView;
                    if (playerView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    // The speed is taken from PlayerSettings.volume, then updateControlsVisibility
                    // gets false and the load start time is recorded.
                    playerView.setSpeed(com.jalderen.PlayerSettings.volume);
                    activity.updateControlsVisibility(false);
                    activity.getViewModel().loadStartTime = System.currentTimeMillis();
                    return;
                }
                com.alvanex.Logger2.d("onMPlayStart -- fix start pause");
                BaseVideoView playerView = activity.videoView;
                if (playerView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                playerView.pause();
                return;
            }
            if (state == 4) {
                int initialValue = VodDetailActivity.INITIAL_VALUE;
                activity.updateControlsVisibility(true);
                return;
            }
            if (state == 5) {
                int initialValue = VodDetailActivity.INITIAL_VALUE;
                activity.updateControlsVisibility(true);
                // After completion, the controls are shown. Only when a next episode exists is the
                // loading title cleared and the fail view hidden.
                if (activity.getViewModel().hasNextEpisode()) {
                    activity.setLoadingTitle("");
                    activity.hideFailView();
                    return;
                }
            }
        } else {
            // State -1 means a playback error: loading stops, the controls are shown and the
            // loading layout is hidden.
            activity.isFirstResume = false;
            activity.stopLoading();
            activity.updateControlsVisibility(true);
            activity.getLoadingLayout().loadingLayout.setVisibility(View.GONE);
            // On error, a disabled site still gets the tip toast, as in state 3.
            if (activity.getViewModel().isSiteDisabled(activity.getViewModel().selectedSiteId)) {
                String disableSitesTip = activity.getViewModel().disableSitesTip;
                com.pridalio.ToastUtil.showToast(activity, disableSitesTip.length() != 0 ? disableSitesTip : fallbackTip);
            }
            // An error during a pending load sends one log with the player's error info and false,
            // then clears the flag.
            if (activity.isPendingLoad) {
                DetailController viewModel = activity.getViewModel();
                VodVideoView videoView = activity.videoView;
                if (videoView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                VodLoadLog log = viewModel.buildLoadLog(videoView.getErrorInfo(), false);
                if (log != null) {
                    com.lanlarix.SpeedLimitPolicies.fullSpeedPolicies.uploadLog(log);
                }
                activity.isPendingLoad = false;
                return;
            }
        }
    }

    @Override
    public final void onPlayerStateChanged(int state) {
        int initialValue = VodDetailActivity.INITIAL_VALUE;
        VodDetailActivity activity = this.activity;
        // hasLoaded is true only while the latest state is 11.
        activity.getViewModel().hasLoaded = state == 11;
        if (state != 10) {
            if (state != 11) {
                return;
            }
            // State 11 arms pendingRestore. States other than 10 and 11 leave it as it is.
            pendingRestore = true;
            return;
        }
        // On state 10, an episode event is emitted only if 11 came before. For example, 11 then 10
        // emits once, and a second 10 emits nothing.
        if (pendingRestore) {
            DetailController viewModel = activity.getViewModel();
            Object token = new Object();
            viewModel.episodeEvents.emit(token);
        }
        pendingRestore = false;
    }
}
