/*
 * Deferred action for the topic screen. Indices 0 and 1 both leave immersive mode and return Unit.
 */
package com.velvinia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.statelayout.ContentControlBuilder;

public final class VodTopicAction implements Function0 {
    public final int index;
    public final VodTopicActivity activity;

    public VodTopicAction(VodTopicActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodTopicActivity activity = this.activity;
        // Cases 0 and 1 run the same step.
        switch (index) {
            case 0:
                activity.setImmersive(false);
                return unit;
            case 1:
                activity.setImmersive(false);
                return unit;
            default:
                // Any index above 1 returns a content control built around the whole activity, not
                // Unit.
                return new ContentControlBuilder().wrap(activity);
        }
    }
}
