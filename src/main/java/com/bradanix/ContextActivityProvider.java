/*
 * Supplies view-model plumbing for a CommentDetailView by walking from the view's context to its
 * ComponentActivity with findActivity. Index 0 returns that activity's ViewModelStore, and any
 * other index returns its default ViewModelProvider factory. Both lookups assert that the activity
 * exists, so invoking either from a detached or non-activity context throws.
 */
package com.bradanix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.utils.AndroidUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.CommentDetailView;

public final class ContextActivityProvider implements Function0 {
    public final int caseIndex;
    public final CommentDetailView this$0;

    public ContextActivityProvider(CommentDetailView commentDetailView, int i) {
        this.caseIndex = i;
        this.this$0 = commentDetailView;
    }

    @Override
    public final Object invoke() {
        CommentDetailView commentDetailView = this.this$0;
        // The activity is looked up again on every call rather than cached, so both results always
        // come from the view's current context.
        switch (this.caseIndex) {
            case 0:
                Context context = commentDetailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                Intrinsics.checkNotNull(findActivity);
                return findActivity.getViewModelStore();
            default:
                Context context2 = commentDetailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getDefaultViewModelProviderFactory();
        }
    }
}
