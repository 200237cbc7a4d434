/*
 * Resolves the activity that hosts a CommentReplySubView and hands back its ViewModelStore or its
 * default ViewModelProvider.Factory, as a Kotlin no-argument function. On every call the view's
 * context goes through AndroidUtilsKt.findActivity, and the switch on $r8$classId chooses which
 * object is returned.
 */
package com.bradanix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.utils.AndroidUtilsKt;

public final class CommentReplySubViewProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Even ids 0, 2 and 4 return the ViewModelStore, while ids 1 and 3 and any unlisted value
     * return the default factory.
     */
    public final int $r8$classId;
    public final CommentReplySubView f$0;

    public CommentReplySubViewProvider(CommentReplySubView commentReplySubView, int i) {
        this.$r8$classId = i;
        this.f$0 = commentReplySubView;
    }

    @Override
    public final Object invoke() {
        // The switch has three identical store branches and three identical factory branches. For
        // example, id 3 and id 9 both end in getDefaultViewModelProviderFactory.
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
