/*
 * Handles the two buttons of the live completion view by mode: 0 replays through the view's
 * controlWrapper, and any other value leaves fullscreen. Both do nothing when the wrapper is null.
 */
package com.brirelia;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuLiveCompleteView;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class LiveCompleteClickListener implements View.OnClickListener {
    public final int mode;
    public final XuLiveCompleteView target;

    public LiveCompleteClickListener(XuLiveCompleteView xuLiveCompleteView, int i) {
        this.mode = i;
        this.target = xuLiveCompleteView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (target.controlWrapper != null) {
                    target.controlWrapper.replay(true);
                    return;
                }
                return;
            default:
                XuLiveCompleteView xuLiveCompleteView = target;
                // Exit runs only while the wrapper reports fullscreen and the hosting activity
                // exists and is not finishing.
                if (xuLiveCompleteView.controlWrapper != null && xuLiveCompleteView.controlWrapper.isFullScreen()) {
                    Activity scanForActivity = PlayerUtils.scanForActivity(xuLiveCompleteView.getContext());
                    if (scanForActivity != null && !scanForActivity.isFinishing()) {
                        // Orientation 1 is portrait; it is requested before the wrapper stops
                        // fullscreen.
                        scanForActivity.setRequestedOrientation(1);
                        xuLiveCompleteView.controlWrapper.stopFullScreen();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
