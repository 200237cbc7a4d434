/*
 * Receives playback events for the vod detail screen and forwards them. Seek events keep the
 * danmaku layer in step with the player position, and fullscreen changes decide which bitrate
 * chooser gets the current play URL list. It holds only the activity and reaches the viewmodel,
 * the danmaku view and the lazy bitrate widgets through it.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.brirelia.MediaPlaybackListener;
import com.brirelia.VodDetailCallback;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class DetailPlayerListener implements MediaPlaybackListener, VodDetailCallback {
    public final VodDetailActivity activity;

    public DetailPlayerListener(VodDetailActivity vodDetailActivity) {
        this.activity = vodDetailActivity;
    }

    public void syncDanmakuProgress(boolean isDrag) {
        VodDetailActivity vodDetailActivity = this.activity;
        // Only drag seeks count toward the viewmodel's seekCount, and the danmaku sync below runs
        // either way.
        if (isDrag) {
            int i = VodDetailActivity.INITIAL_VALUE;
            vodDetailActivity.getViewModel().seekCount++;
        }
        int i2 = VodDetailActivity.INITIAL_VALUE;
        if (VodDetailActivity.isXDanEnabled()) {
            XuVodDanmakuView danmakuView = vodDetailActivity.getDanmakuView();
            ControlWrapper controlWrapper = danmakuView.controlWrapper;
            if (controlWrapper != null) {
                long currentPosition = controlWrapper.getCurrentPosition();
                ControlWrapper wrapper = danmakuView.controlWrapper;
                // There are three outcomes. If the player is playing and the danmaku view is
                // prepared, it seeks now. If the view is not prepared, the position is stored in
                // pendingSeekPosition. If it is prepared but paused, nothing happens.
                if (wrapper != null && wrapper.isPlaying() && danmakuView.isPrepared()) {
                    danmakuView.seekDanmaku(currentPosition);
                    return;
                }
                // Not ready yet: remember the position for later
                if (!danmakuView.isPrepared()) {
                    danmakuView.pendingSeekPosition = currentPosition;
                }
            }
        }
    }

    public void onFullscreenChanged(boolean isFullScreen, boolean isLandscape) {
        VodDetailActivity vodDetailActivity = this.activity;
        // Only fullscreen together with landscape uses the popup, anchored on the window decor
        // view, and any other combination refreshes the dialog's list instead. The item list is
        // rebuilt from the viewmodel on every call, and each lazy widget is created on its first
        // access.
        if (isFullScreen && isLandscape) {
            int i = VodDetailActivity.INITIAL_VALUE;
            BitratePopup bitratePopup = (BitratePopup) vodDetailActivity.bitratePopupLazy.getValue();
            View decorView = vodDetailActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            bitratePopup.showItems(decorView, vodDetailActivity.getViewModel().buildPlayUrlItems());
            return;
        }
        int i2 = VodDetailActivity.INITIAL_VALUE;
        ((BitrateDialog) vodDetailActivity.bitrateDialogLazy.getValue()).setItems(vodDetailActivity.getViewModel().buildPlayUrlItems());
    }
}
