/*
 * Watches the thread video player's play state and acts only on state 3. If the activity is
 * already destroyed the player is released; otherwise playback is paused when the window's root
 * view is not visible. Player state changes are ignored.
 */
package com.bradanix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final ThreadVideoActivity activity;

    public VideoPlayStateListener(ThreadVideoActivity threadVideoActivity) {
        super();
        activity = threadVideoActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        if (i == 3) {
            KProperty[] properties = ThreadVideoActivity.delegatedProperties;
            ThreadVideoActivity this$0 = this.activity;
            // A destroyed activity that has a player releases it and returns; with no player it
            // still falls through to the visibility check.
            if (this$0.isDestroyed()) {
                BaseVideoView baseVideoView = this$0.videoView;
                if (baseVideoView != null) {
                    baseVideoView.release();
                    return;
                }
            }
            // Pause playback that starts while the window is not visible
            View view = this$0.getWindow().getDecorView().getRootView();
            Intrinsics.checkNotNullExpressionValue(view, "getRootView(...)");
            if (view.getVisibility() != View.VISIBLE) {
                BaseVideoView baseVideoView2 = this$0.videoView;
                if (baseVideoView2 != null) {
                    baseVideoView2.pause();
                }
            }
        }
    }

    /**
     * Player state changes, as opposed to play state changes, need no handling here.
     */
    @Override
    public final void onPlayerStateChanged(int i) {}
}
