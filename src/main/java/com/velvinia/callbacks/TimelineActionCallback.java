/*
 * Handles three timeline screen events, chosen by type: types 0 and 1 take a LineItem and switch
 * the activity into immersive mode, and any other type takes a View, scrolls the list back to the
 * top and hides that view.
 */
package com.velvinia.callbacks;

import android.view.View;

import com.c.data.LineItem;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimelineActionCallback implements Function1 {

    public final int type;
    public final VodTimelineActivity activity;

    public TimelineActionCallback(VodTimelineActivity vodTimelineActivity, int i) {
        this.type = i;
        this.activity = vodTimelineActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.type) {
            case 0:
                LineItem lineItem = (LineItem) obj;

                KProperty[] properties = VodTimelineActivity.delegatedProperties;
                // The item is only null-checked; its contents do not affect the result.
                Intrinsics.checkNotNullParameter(lineItem, "it");
                activity.setImmersive(true);

                return unit;
            case 1:
                LineItem lineItem2 = (LineItem) obj;

                properties = VodTimelineActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                activity.setImmersive(true);

                return unit;
            default:
                View view = (View) obj;

                properties = VodTimelineActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                VodTimelineActivity timelineActivity = this.activity;

                // Scrolls to position 0 first, then hides the passed view.
                timelineActivity.getBinding().list.scrollToPosition(0);
                view.setVisibility(View.GONE);

                return unit;
        }
    }
}
