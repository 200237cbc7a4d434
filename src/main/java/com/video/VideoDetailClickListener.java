/*
 * Handles clicks for a video detail activity, choosing the action by the kind fixed at
 * construction: kind 0 asks the activity's data loader to load again and turns on immersive mode,
 * and any other kind closes the activity.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoDetailActivity;

public final class VideoDetailClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the reload; every other value, negatives included, falls to the default
     * branch and finishes the activity.
     */
    public final int kind;
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.activity = videoDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                // reading the field makes sure the activity class is initialized
                kotlin.reflect.KProperty[] properties = VideoDetailActivity.properties;
                videoDetailActivity.getDataLoader().load();
                videoDetailActivity.setImmersive(true);
                break;
            default:
                kotlin.reflect.KProperty[] properties2 = VideoDetailActivity.properties;
                videoDetailActivity.finish();
                break;
        }
    }
}
