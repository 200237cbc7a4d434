/*
 * Supplies the two objects needed to create activity-scoped view models, taken from the Activity
 * that hosts a VodSubscribeTipView. Kind 0 returns that Activity's ViewModelStore, and any other
 * kind returns its default ViewModelProvider factory.
 */
package com.video.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;
import com.utils.AndroidUtilsKt;

/**
 * 从 tipView 所在的 Activity 取值。
 *
 * kind=0 → hoM()
 * 其它 → My4()
 */
public final class TipViewActivityProvider implements Function0 {

    public final VodSubscribeTipView tipView;
    public final int kind;

    public TipViewActivityProvider(VodSubscribeTipView tipView, int kind) {
        this.tipView = tipView;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The Activity is looked up from the view's context on every call instead of being
                // stored, so each result follows whatever context the view has at that moment.
                Context ctx = tipView.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(ctx);
                return activity.getViewModelStore();
            }
            default: {
                Context ctx = tipView.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(ctx);
                return activity.getDefaultViewModelProviderFactory();
            }
        }
    }
}
