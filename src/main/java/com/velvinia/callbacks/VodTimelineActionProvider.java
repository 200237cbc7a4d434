/*
 * Deferred action for the timeline screen. Index 0 leaves immersive mode; any other index wraps
 * the binding's lytState view in a new content control.
 */
package com.velvinia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.statelayout.ContentControlBuilder;

public final class VodTimelineActionProvider implements Function0 {
    public final int index;
    public final VodTimelineActivity activity;

    public VodTimelineActionProvider(VodTimelineActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VodTimelineActivity activity = this.activity;
        // The return type depends on the index, Unit or the wrapped control, so the caller must
        // expect the matching type.
        switch (index) {
            case 0:
                activity.setImmersive(false);
                return Unit.INSTANCE;
            default:
                return new ContentControlBuilder().wrapView(activity.getBinding().lytState);
        }
    }
}
