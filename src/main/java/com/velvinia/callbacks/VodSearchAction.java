/*
 * Deferred action for the search screen, with the step chosen by index. It returns Unit either
 * way.
 */
package com.velvinia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

public final class VodSearchAction implements Function0 {
    public final int index;
    public final VodSearchActivity activity;

    public VodSearchAction(VodSearchActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodSearchActivity activity = this.activity;
        // Index 0 runs loadResults(false, false); any other index only clears the loading state.
        switch (index) {
            case 0:
                activity.loadResults(false, false);
                return unit;
            default:
                activity.setLoading(false);
                return unit;
        }
    }
}
