/*
 * Logs load outcomes for the single video in VideoFullActivity. State 1 stamps lastPlayTime as the
 * load start, and state -1 submits a failed load log. In state 3, the player is released if the
 * activity is destroyed, or paused if the window is hidden and a player exists. Otherwise the view
 * model's startTime is reset. In each of these sub-cases a successful load log for the activity's
 * video and channel ids is then submitted.
 */
package com.video;

import android.view.View;

import com.c.data.VideoLoadLog;
import com.solrenix.film.video.ui.video.VideoFullActivity;
import com.lanlarix.SpeedLimitPolicies;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class FullPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoFullActivity activity;

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 1:
                activity.getViewModel().lastPlayTime = System.currentTimeMillis();
                return;
            case 3:
                // Unlike the detail listener, this branch does not return after releasing, so a
                // destroyed activity still logs a successful load.
                if (activity.isDestroyed() && activity.videoView != null) {
                    activity.videoView.release();
                } else {
                    View decorView = activity.getWindow().getDecorView();
                    View rootView = decorView.getRootView();
                    if (rootView.getVisibility() != View.VISIBLE) {
                        if (activity.videoView != null) {
                            activity.videoView.pause();
                        } else {
                            activity.getViewModel().startTime = System.currentTimeMillis();
                        }
                    } else {
                        // startTime marks where watching begins, and reportPlay later measures the
                        // logged span from it.
                        activity.getViewModel().startTime = System.currentTimeMillis();
                    }
                }
                // buildLoadLog restamps lastPlayTime after each log, so the next log measures from
                // this point and not from the first load.
                VideoLoadLog videoLog2 = VideoStatsViewModel.buildLoadLog(activity.getViewModel(), activity.getVideoId2(), activity.getChannelId2(), true);
                if (videoLog2 != null) {
                    SpeedLimitPolicies.shareInvitePolicies.submit(videoLog2);
                }

                return;
            case -1:
                VideoLoadLog videoLog = VideoStatsViewModel.buildLoadLog(activity.getViewModel(), activity.getVideoId2(), activity.getChannelId2(), false);
                if (videoLog != null) {
                    SpeedLimitPolicies.shareInvitePolicies.submit(videoLog);
                }

        }
    }

    public FullPlayStateListener(VideoFullActivity activity) {
        this.activity = activity;
    }
}
