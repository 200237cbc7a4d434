/*
 * Handles the two buttons of the video completion view by mode: 0 replays through the view's
 * controlWrapper, and any other value leaves fullscreen. A null wrapper makes either do nothing.
 */
package com.brirelia;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoCompleteView;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VideoCompleteClickListener implements View.OnClickListener {
    public final int mode;
    public final XuVideoCompleteView target;

    public VideoCompleteClickListener(XuVideoCompleteView xuVideoCompleteView, int i) {
        this.mode = i;
        this.target = xuVideoCompleteView;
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
                XuVideoCompleteView xuVideoCompleteView = target;
                // Exit runs only while the wrapper reports fullscreen and the hosting activity
                // exists and is not finishing.
                if (xuVideoCompleteView.controlWrapper != null && xuVideoCompleteView.controlWrapper.isFullScreen()) {
                    Activity scanForActivity = PlayerUtils.scanForActivity(xuVideoCompleteView.getContext());
                    if (scanForActivity != null && !scanForActivity.isFinishing()) {
                        // Orientation 1 is portrait; it is requested before the wrapper stops
                        // fullscreen.
                        scanForActivity.setRequestedOrientation(1);
                        xuVideoCompleteView.controlWrapper.stopFullScreen();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
