/*
 * Maps clicks on the TikTok video view to playback by mode: 0 toggles play, 1 replays with true,
 * and any other value replays with false. Each mode does nothing when the view has no
 * controlWrapper.
 */
package com.brirelia;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoTikTokView;

public final class VideoTikTokClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects which of the three wrapper calls every click on this listener
     * makes.
     */
    public final int mode;
    public final VideoTikTokView target;

    public VideoTikTokClickListener(VideoTikTokView videoTikTokView, int i) {
        this.mode = i;
        this.target = videoTikTokView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (target.controlWrapper != null) {
                    target.controlWrapper.togglePlay();
                    return;
                }
                return;
            case 1:
                if (target.controlWrapper != null) {
                    target.controlWrapper.replay(true);
                    return;
                }
                return;
            default:
                if (target.controlWrapper != null) {
                    target.controlWrapper.replay(false);
                    return;
                }
                return;
        }
    }
}
