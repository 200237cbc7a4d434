/*
 * Provides, for a comment list item view, an object from its hosting activity, picked by branch
 * number. Branches 0, 2 and 4 return the activity's default ViewModel factory. Branches 1, 3 and
 * any higher number return its ViewModelStore, so the values form three identical factory and
 * store pairs.
 */
package com.pridatec.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.comment.CommentItemView;
import com.utils.AndroidUtilsKt;

public final class CommentItemViewProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Among 0 to 4, only whether the value is even or odd changes the result; 5 and above all give
     * the store.
     */
    public final int branch;
    public final CommentItemView commentItemView;

    public CommentItemViewProvider(CommentItemView commentItemView, int i) {
        this.branch = i;
        this.commentItemView = commentItemView;
    }

    @Override
    public final Object invoke() {
        CommentItemView commentItemView = this.commentItemView;
        // Each case looks up the activity from the view's current context on every call and keeps
        // nothing.
        switch (this.branch) {
            case 0:
                Context context = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                // checkNotNull throws when the context does not lead to a ComponentActivity, so
                // the view's context must resolve to one before this is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                return findActivity.getDefaultViewModelProviderFactory();
            case 1:
                Context context2 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getViewModelStore();
            case 2:
                Context context3 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getDefaultViewModelProviderFactory();
            case 3:
                Context context4 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = AndroidUtilsKt.findActivity(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getViewModelStore();
            case 4:
                Context context5 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity findActivity5 = AndroidUtilsKt.findActivity(context5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity5);
                return findActivity5.getDefaultViewModelProviderFactory();
            // Numbers above 4 fall here and return the store, matching branches 1 and 3.
            default:
                Context context6 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity findActivity6 = AndroidUtilsKt.findActivity(context6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity6);
                return findActivity6.getViewModelStore();
        }
    }
}
