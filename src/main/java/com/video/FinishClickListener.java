/*
 * Finishes the held VideoFullActivity on any click; mode is stored, but every click takes the same
 * path.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoFullActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoFullActivity activity;

    public FinishClickListener(VideoFullActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
