/*
 * Reacts to a video view's state changes on the player screen. onPlayStateChanged first forwards
 * every state to the activity's pip manager on API 26 and above. It then handles states -1, 1, 3,
 * 4 and 5: writing load logs and timestamps, applying the stored speed, toggling the controls, and
 * pausing playback that starts while the window is hidden. onPlayerStateChanged uses wasPlaying so
 * that the view model's next event fires only when state 10 follows state 11.
 */
package com.prinolix.detail;

import android.os.Build;
import android.view.View;

import com.alvanex.Logger2;
import com.jalderen.PlayerSettings;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.player.XuExoVideoView;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    /**
     * Set by player state 11 and cleared by state 10.
     */
    public boolean wasPlaying;
    public final VodPlayerActivity activity;

    public PlayStateListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        boolean z;
        // Runs for every state, including those ignored below, but only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            int i2 = VodPlayerActivity.DEFAULT_ZERO;
            this.activity.getPipManager().updatePlayState(i, this.activity.getViewModel().hasNextEpisode());
        }
        if (i != -1) {
            if (i == 1) {
                int i3 = VodPlayerActivity.DEFAULT_ZERO;
                // State 1 only stamps lastLogTime.
                this.activity.getViewModel().lastLogTime = System.currentTimeMillis();
                return;
            } else if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        int i4 = VodPlayerActivity.DEFAULT_ZERO;
                        // States 4 and 5 both show the controls; any other state not handled here
                        // does nothing.
                        this.activity.setControlsVisible(true);
                        return;
                    }
                    return;
                }
                int i5 = VodPlayerActivity.DEFAULT_ZERO;
                this.activity.setControlsVisible(true);
                return;
            } else {
                int i6 = VodPlayerActivity.DEFAULT_ZERO;
                VodPlayerActivity vodPlayerActivity = this.activity;
                // If the activity is already destroyed, state 3 releases the view and stops. With
                // a null view it falls through to the normal path instead.
                if (vodPlayerActivity.isDestroyed()) {
                    BaseVideoView destroyedView = vodPlayerActivity.mVideoView;
                    if (destroyedView != null) {
                        destroyedView.release();
                        return;
                    }
                }
                // Logs a load with empty info and true, the counterpart of the false log written
                // with error info for state -1 below.
                vodPlayerActivity.getViewModel().buildLoadLog("", true);
                vodPlayerActivity.getViewModel().loadingEvent.setValue(new Object());
                BaseVideoView videoView = vodPlayerActivity.mVideoView;
                if (videoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                int[] videoSize = videoView.getVideoSize();
                // A width greater than the height sets pipKeepsPlayback: 1920x1080 gives true,
                // while a square or portrait video gives false.
                if (videoSize[0] <= videoSize[1]) {
                    z = false;
                } else {
                    z = true;
                }
                vodPlayerActivity.pipKeepsPlayback = z;
                View rootView = vodPlayerActivity.getWindow().getDecorView().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                // A visible window applies the speed, hides the controls and stamps loadStartTime;
                // the value setSpeed receives is read from PlayerSettings.volume.
                if (rootView.getVisibility() == View.VISIBLE) {
                    Logger2.i("init speed " + PlayerSettings.volume);
                    BaseVideoView playingView = vodPlayerActivity.mVideoView;
                    if (playingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    playingView.setSpeed(PlayerSettings.volume);
                    vodPlayerActivity.setControlsVisible(false);
                    vodPlayerActivity.getViewModel().loadStartTime = System.currentTimeMillis();
                    return;
                }
                // A hidden window pauses playback instead.
                Logger2.i("onMPlayStart -- fix start pause");
                BaseVideoView hiddenView = vodPlayerActivity.mVideoView;
                if (hiddenView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                hiddenView.pause();
                return;
            }
        }
        // State -1 shows the controls and writes a load log with the view's error info and false.
        int i7 = VodPlayerActivity.DEFAULT_ZERO;
        this.activity.setControlsVisible(true);
        LocalPlayerViewModel viewModel = this.activity.getViewModel();
        XuExoVideoView errorView = this.activity.mVideoView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        viewModel.buildLoadLog(errorView.getErrorInfo(), false);
    }

    @Override
    public final void onPlayerStateChanged(int i) {
        // For example, states 11 then 10 fire nextEvent once, while a 10 alone or a second 10 only
        // clears wasPlaying.
        if (i != 10) {
            if (i != 11) {
                return;
            }
            this.wasPlaying = true;
        } else if (this.wasPlaying) {
            int i2 = VodPlayerActivity.DEFAULT_ZERO;
            this.activity.getViewModel().nextEvent.setValue(new Object());
            this.wasPlaying = false;
        } else {
            this.wasPlaying = false;
        }
    }
}
