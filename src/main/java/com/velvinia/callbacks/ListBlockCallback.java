/*
 * A no-argument callback for VodListBlockActivity whose behaviour is picked by mode. Modes 0 and 1
 * both call setImmersive(false) on the activity and return Unit. Any other mode returns a
 * ContentControlBuilder wrapped around the binding's lytState view.
 */
package com.velvinia.callbacks;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;

public final class ListBlockCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VodListBlockActivity activity;

    public ListBlockCallback(VodListBlockActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodListBlockActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    activity.setImmersive(false);
                    return unit;
                }
            case 1:
                {
                    activity.setImmersive(false);
                    return unit;
                }
            default:
                {
                    // This mode's result is the builder rather than Unit, so the caller receives
                    // it as a value.
                    return new com.statelayout.ContentControlBuilder().wrapView(activity.getBinding().lytState);
                }
        }
    }
}
