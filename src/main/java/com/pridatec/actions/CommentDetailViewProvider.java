/*
 * Supplies one of two objects from the activity that hosts a comment detail view: branch 0 returns
 * that activity's default ViewModel factory and any other branch returns its ViewModelStore.
 */
package com.pridatec.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.comment.CommentDetailView;
import com.utils.AndroidUtilsKt;

public final class CommentDetailViewProvider implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final CommentDetailView commentDetailView;

    public CommentDetailViewProvider(CommentDetailView commentDetailView, int i) {
        this.branch = i;
        this.commentDetailView = commentDetailView;
    }

    @Override
    public final Object invoke() {
        CommentDetailView commentDetailView = this.commentDetailView;
        switch (this.branch) {
            case 0:
                Context context = commentDetailView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                // The lookup must find a ComponentActivity; checkNotNull throws if the view's
                // context leads to none.
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                return findActivity.getDefaultViewModelProviderFactory();
            // Each call repeats the lookup from the current context, so nothing is cached between
            // calls.
            default:
                Context context2 = commentDetailView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getViewModelStore();
        }
    }
}
