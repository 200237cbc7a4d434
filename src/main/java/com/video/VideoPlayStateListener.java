/*
 * Watches play-state changes of the feed fragment's video player and feeds playback statistics
 * through the fragment's play view model. State -1 reports a load log built with false for the
 * fragment's stored video id and channel id. State 1 stamps lastPlayTime. State 3 pauses the
 * player if the fragment is not both added and resumed; otherwise it records the pager's current
 * video and reports a load log built with true. Other play states, and all player-state changes,
 * are ignored.
 */
package com.video;

import com.c.data.VideoLoadLog;
import kotlin.collections.CollectionsKt;
import com.lanlarix.SpeedLimitPolicies;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.VideoDetail;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoSubFragment owner;

    public VideoPlayStateListener(VideoSubFragment videoSubFragment) {
        this.owner = videoSubFragment;
    }

    @Override // xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener, xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener
    public final void onPlayStateChanged(int i) {
        VideoSubFragment videoSubFragment = this.owner;
        if (i != -1) {
            if (i != 1) {
                if (i == 3) {
                    KProperty[] delegatedProperties = VideoSubFragment.DELEGATED_PROPERTIES;
                    // When the fragment is not added or not resumed and videoView is non-null, the
                    // player is paused and nothing is logged. If videoView is null, the method
                    // skips the pause and goes on to the logging below.
                    if (!videoSubFragment.isAdded() || !videoSubFragment.isResumed()) {
                        BaseVideoView baseVideoView = videoSubFragment.videoView;
                        if (baseVideoView != null) {
                            baseVideoView.pause();
                            return;
                        }
                    }
                    // The video comes from the pager's current item, not from currentVideoId.
                    // getOrNull gives null when that index is past the list, and then nothing is
                    // recorded.
                    VideoDetail videoDetail = (VideoDetail) CollectionsKt.getOrNull(videoSubFragment.videoList, videoSubFragment.getBinding().pager.getCurrentItem());
                    if (videoDetail != null) {
                        VideoStatsViewModel playViewModel = videoSubFragment.getPlayViewModel();
                        String id = videoDetail.getId();
                        String channelId = videoDetail.getChannelId();
                        videoDetail.getDuration();
                        // The view model is told about the current video (free flag, id, channel
                        // id) before the load log for the same id and channel is built.
                        playViewModel.setCurrentVideo(videoDetail.isFree(), id, channelId);
                        VideoLoadLog buildLoadLog = VideoStatsViewModel.buildLoadLog(videoSubFragment.getPlayViewModel(), videoDetail.getId(), videoDetail.getChannelId(), true);
                        // buildLoadLog can return null; in that case no report is sent.
                        if (buildLoadLog != null) {
                            SpeedLimitPolicies.shareInvitePolicies.report(buildLoadLog);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            KProperty[] delegatedProperties2 = VideoSubFragment.DELEGATED_PROPERTIES;
            // Wall-clock milliseconds of the moment state 1 is reached, stored in the play view
            // model.
            videoSubFragment.getPlayViewModel().lastPlayTime = System.currentTimeMillis();
            return;
        }
        KProperty[] delegatedProperties3 = VideoSubFragment.DELEGATED_PROPERTIES;
        // Uses the fragment's stored currentVideoId and currentChannelId rather than the pager
        // item, with false as the last argument; a null log is not reported.
        VideoLoadLog buildLoadLog2 = VideoStatsViewModel.buildLoadLog(videoSubFragment.getPlayViewModel(), videoSubFragment.currentVideoId, videoSubFragment.currentChannelId, false);
        if (buildLoadLog2 != null) {
            SpeedLimitPolicies.shareInvitePolicies.report(buildLoadLog2);
        }
    }

    /**
     * Player-state changes are ignored; only play-state changes above are handled.
     */
    @Override // xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener, xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener
    public final void onPlayerStateChanged(int i) {
    }
}
