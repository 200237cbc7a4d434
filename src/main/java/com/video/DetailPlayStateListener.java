/*
 * Turns player state changes in VideoDetailActivity into load-time logs. State 1 stamps the view
 * model's lastPlayTime, which buildLoadLog uses as the load start. State -1 submits a failed load
 * log for the id already stored in the view model. In state 3, the player is released if the
 * activity is destroyed, or paused if the window's root view is hidden. Otherwise the pager's
 * current item becomes the view model's current video and a successful load log is submitted for
 * it.
 */
package com.video;

import android.view.View;

import com.c.data.VideoLoadLog;
import kotlin.collections.CollectionsKt;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.lanlarix.SpeedLimitPolicies;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class DetailPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoDetailActivity activity;

    public DetailPlayStateListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 1:
                activity.getViewModel().lastPlayTime = System.currentTimeMillis();
                return;
            case -1:
                // buildLoadLog returns null when the id is empty or no valid load start is
                // stamped, and the submit is then skipped.
                VideoLoadLog videoLog = VideoStatsViewModel.buildLoadLog(activity.getViewModel(), activity.getViewModel().videoId, activity.getViewModel().channelId, false);
                if (videoLog != null) {
                    SpeedLimitPolicies.shareInvitePolicies.submit(videoLog);
                }
                return;
            case 3:
                if (activity.isDestroyed() && activity.videoView != null) {
                    activity.videoView.release();
                    return;
                }
                View decorView = activity.getWindow().getDecorView();
                View rootView = decorView.getRootView();
                // A root view that is not VISIBLE means the screen is not showing, so playback is
                // paused and the success log is skipped by returning.
                if (rootView.getVisibility() != View.VISIBLE && activity.videoView != null) {
                    activity.videoView.pause();
                    return;
                }
                int currentIndex = activity.getBinding().pager.getCurrentItem();
                // getOrNull gives null for an index outside videoList, so a pager position the
                // list does not cover skips both the update and the log.
                VideoDetail current = (VideoDetail) CollectionsKt.getOrNull(activity.videoList, currentIndex);
                if (current != null) {
                    VideoStatsViewModel viewModel = activity.getViewModel();
                    String id = current.getId();
                    String channelId = current.getChannelId();
                    current.getDuration();
                    // setCurrentVideo also restarts startTime, so the watch time that reportPlay
                    // later sends counts from this moment.
                    viewModel.setCurrentVideo(current.isFree(), id, channelId);
                    VideoLoadLog videoLog2 = VideoStatsViewModel.buildLoadLog(activity.getViewModel(), current.getId(), current.getChannelId(), true);
                    if (videoLog2 != null) {
                        SpeedLimitPolicies.shareInvitePolicies.submit(videoLog2);
                    }
            }
        }
    }
}
