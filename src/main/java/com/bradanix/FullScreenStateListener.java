/*
 * Reacts to player state changes for the full-screen thread video activity. When the new state is
 * 3, it releases the player if the activity is already destroyed; otherwise it pauses the player
 * if the window's root view is not visible. Every other state value is ignored.
 */
package com.bradanix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class FullScreenStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final ThreadVideoFullActivity activity;

    public FullScreenStateListener(ThreadVideoFullActivity threadVideoFullActivity) {
        super();
        this.activity = threadVideoFullActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        if (i == 3) {
            KProperty[] properties = ThreadVideoFullActivity.properties;
            ThreadVideoFullActivity threadVideoFullActivity = this.activity;
            // A destroyed activity releases the player and returns early; if videoView is null,
            // control falls through to the visibility check instead.
            if (threadVideoFullActivity.isDestroyed()) {
                BaseVideoView baseVideoView = threadVideoFullActivity.videoView;
                if (baseVideoView != null) {
                    baseVideoView.release();
                    return;
                }
            }
            View rootView = threadVideoFullActivity.getWindow().getDecorView().getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
            // Any hidden or gone root view pauses playback.
            if (rootView.getVisibility() != View.VISIBLE) {
                BaseVideoView baseVideoView2 = threadVideoFullActivity.videoView;
                if (baseVideoView2 != null) {
                    baseVideoView2.pause();
                }
            }
        }
    }
}
