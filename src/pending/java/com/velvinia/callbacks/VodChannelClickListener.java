/*
 * Click listener for a VodChannelActivity whose kind picks the effect: 0 finishes the activity,
 * and any other value calls refresh(true) on it.
 */
package com.velvinia.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodChannelActivity;

public final class VodChannelClickListener implements View.OnClickListener {
    public final int kind;
    public final VodChannelActivity activity;

    public VodChannelClickListener(VodChannelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VodChannelActivity activity = this.activity;
        switch (kind) {
            case 0: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.finish();
                return;
            }
            // Every kind other than 0 takes this branch, so kind 1 and kind 7 both refresh.
            default: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.refresh(true);
                return;
            }
        }
    }
}
