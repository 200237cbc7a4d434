/*
 * Lazily supplies ViewModel plumbing for a ReplyView from the ComponentActivity behind its
 * context. Types 0, 2 and 4 return that activity's default ViewModel provider factory. Types 1 and
 * 3, and any other value, return its ViewModelStore. The same pairs appear three times, so each
 * factory and store supplier comes as a matched couple.
 */
package com.pridatec.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.utils.AndroidUtilsKt;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyActivityProvider implements Function0 {
    // Selects which value invoke returns.
    public final int type;
    public final ReplyView view;

    public ReplyActivityProvider(ReplyView replyView, int i) {
        this.type = i;
        this.view = replyView;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Context context = this.view.getContext();
                // The activity is resolved afresh on each call and dereferenced at once. The
                // view's context therefore has to lead to a ComponentActivity when this runs.
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                Context context = this.view.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
            // Same as type 0.
            case 2: {
                Context context = this.view.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
            // Same as type 1.
            case 3: {
                Context context = this.view.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
            // Same as type 0.
            case 4: {
                Context context = this.view.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
            // Same as type 1. This body also covers every type outside 0 to 4.
            default: {
                Context context = this.view.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
        }
    }
}
