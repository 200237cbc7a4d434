/*
 * On every invoke the hosting activity is found again from the detail view's context and one of
 * its view-model objects is returned, chosen by kind; nothing is cached between calls.
 */
package com.video.comment;

import static com.utils.AndroidUtilsKt.findActivity;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.CommentDetailView;

// Supplies the view-model store or the default factory of the activity hosting the comment detail view.
public final class CommentDetailActivityLambda implements Function0 {
    /**
     * 0 selects the view-model store; any other value, negative ones included, selects the default
     * provider factory.
     */
    public final int kind;
    /**
     * Only its context is read, to reach the activity.
     */
    public final CommentDetailView detailView;

    public CommentDetailActivityLambda(CommentDetailView commentDetailView, int i) {
        this.kind = i;
        this.detailView = commentDetailView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.detailView.getContext();
                // Fails fast if getContext returned null rather than passing null on to
                // findActivity.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = findActivity(context);
                // checkNotNull throws when no activity is found, so this must only be invoked
                // while the view's context leads to a ComponentActivity.
                Intrinsics.checkNotNull(findActivity);
                return findActivity.getViewModelStore();
            default:
                Context context2 = this.detailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = findActivity(context2);
                // Same guard as the store branch: a missing activity throws rather than yielding a
                // null factory.
                Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getDefaultViewModelProviderFactory();
        }
    }
}
