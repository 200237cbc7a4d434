/*
 * Click listener for a VodTopicActivity whose kind fixes the effect: 0 finishes the activity, and
 * any other value calls setImmersive(true) on it.
 */
package com.velvinia.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodTopicActivity;

public final class VodTopicClickListener implements View.OnClickListener {
    public final int kind;
    public final VodTopicActivity activity;

    public VodTopicClickListener(VodTopicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VodTopicActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            // Every kind other than 0, such as 1 or -1, takes this branch.
            default: {
                activity.setImmersive(true);
                return;
            }
        }
    }
}
