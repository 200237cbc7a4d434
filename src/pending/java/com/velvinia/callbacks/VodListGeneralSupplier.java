/*
 * Zero-argument callback for a VodListGeneralActivity whose kind decides both the effect and the
 * return value: 0 returns what a new StateController's createLayoutBinder gives for the binding's
 * stateLayout, while 1 and any other value call refresh(false) and return Unit.
 */
package com.velvinia.callbacks;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.lanvotro.StateController;

public final class VodListGeneralSupplier implements Function0 {
    public final int kind;
    public final VodListGeneralActivity activity;

    public VodListGeneralSupplier(VodListGeneralActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodListGeneralActivity activity = this.activity;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = VodListGeneralActivity.delegatedProperties;
                // A new StateController is created on each invoke, so repeated calls never share
                // one.
                return new StateController().createLayoutBinder(activity.getBinding().stateLayout);
            }
            case 1: {
                KProperty[] delegatedProperties = VodListGeneralActivity.delegatedProperties;
                activity.refresh(false);
                return unit;
            }
            default: {
                KProperty[] delegatedProperties = VodListGeneralActivity.delegatedProperties;
                activity.refresh(false);
                return unit;
            }
        }
    }
}
