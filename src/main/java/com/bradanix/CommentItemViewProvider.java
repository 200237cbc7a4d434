/*
 * Finds the activity behind a CommentItemView and returns either that activity's ViewModelStore or
 * its default ViewModelProvider.Factory, as a Kotlin no-argument function. The captured view's
 * context is resolved through AndroidUtilsKt.findActivity on every call, so the view must sit in a
 * context that leads to a ComponentActivity. The value of $r8$classId picks which of the two
 * objects comes back.
 */
package com.bradanix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.thread.CommentItemView;
import com.utils.AndroidUtilsKt;

public final class CommentItemViewProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the result: 0, 2 and 4 give the ViewModelStore, while 1, 3 and any other value give
     * the default factory.
     */
    public final int $r8$classId;
    public final CommentItemView f$0;

    public CommentItemViewProvider(CommentItemView commentItemView, int i) {
        this.$r8$classId = i;
        this.f$0 = commentItemView;
    }

    @Override
    public final Object invoke() {
        // The three store cases behave the same, as do the three factory cases; for example, an id
        // of 7 falls to the default branch and returns the factory.
        switch (this.$r8$classId) {
            case 0: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
            case 1: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
            case 3: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
            case 4: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getViewModelStore();
            }
            default: {
                Context context = this.f$0.getContext();
                ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                return activity.getDefaultViewModelProviderFactory();
            }
        }
    }
}
