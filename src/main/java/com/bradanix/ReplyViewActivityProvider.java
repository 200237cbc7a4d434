/*
 * Looks up the activity behind a ReplyView from the view's context and returns that activity's
 * ViewModelStore or its default ViewModelProvider.Factory, as a Kotlin no-argument function. The
 * activity is found through AndroidUtilsKt.findActivity each time invoke runs, and $r8$classId
 * decides the return type.
 */
package com.bradanix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.thread.ReplyView;
import com.utils.AndroidUtilsKt;

public final class ReplyViewActivityProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0, 2 and 4 mean the ViewModelStore, while 1, 3 and anything else mean the default factory.
     */
    public final int $r8$classId;
    public final ReplyView f$0;

    public ReplyViewActivityProvider(ReplyView replyView, int i) {
        this.$r8$classId = i;
        this.f$0 = replyView;
    }

    @Override
    public final Object invoke() {
        // For example, id 4 returns getViewModelStore() and id 5 reaches the default branch and
        // returns the factory.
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
