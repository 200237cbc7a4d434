/*
 * Handles the two buttons of the VOD completion view by mode: 0 replays through the view's
 * controlWrapper, and any other value leaves fullscreen. A null wrapper makes either do nothing.
 */
package com.brirelia;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodCompleteView;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodCompleteClickListener implements View.OnClickListener {
    public final int mode;
    public final XuVodCompleteView target;

    public VodCompleteClickListener(XuVodCompleteView xuVodCompleteView, int i) {
        this.mode = i;
        this.target = xuVodCompleteView;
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
                XuVodCompleteView xuVodCompleteView = target;
                // Exit runs only while the wrapper reports fullscreen and the hosting activity
                // exists and is not finishing.
                if (xuVodCompleteView.controlWrapper != null && xuVodCompleteView.controlWrapper.isFullScreen()) {
                    Activity scanForActivity = PlayerUtils.scanForActivity(xuVodCompleteView.getContext());
                    if (scanForActivity != null && !scanForActivity.isFinishing()) {
                        // Orientation 1 is portrait; it is requested before the wrapper stops
                        // fullscreen.
                        scanForActivity.setRequestedOrientation(1);
                        xuVodCompleteView.controlWrapper.stopFullScreen();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
