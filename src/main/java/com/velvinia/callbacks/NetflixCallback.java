/*
 * A no-argument callback for VodNetflixActivity chosen by mode. Mode 0 calls loadData(false) and
 * returns Unit, and every other mode returns a ContentControlBuilder that wraps the activity
 * itself.
 */
package com.velvinia.callbacks;

import com.solrenix.film.video.ui.discover.VodNetflixActivity;

public final class NetflixCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VodNetflixActivity activity;

    public NetflixCallback(VodNetflixActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VodNetflixActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    kotlin.reflect.KProperty[] properties = VodNetflixActivity.properties;
                    activity.loadData(false);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.reflect.KProperty[] properties = VodNetflixActivity.properties;
                    // Unlike mode 0, the result here is the builder, not Unit, so the caller reads
                    // it as a value.
                    return new com.statelayout.ContentControlBuilder().wrap(activity);
                }
        }
    }
}
