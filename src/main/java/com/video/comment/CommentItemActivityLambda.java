/*
 * Walks from the comment item view's context to its component activity on every invoke and returns
 * either the activity's view-model store or its default provider factory, as kind selects. Kinds
 * 0, 2 and 4 give the store, while 1, 3 and every other value give the factory, so several kinds
 * behave alike. Nothing is cached, so the activity is looked up anew each time.
 */
package com.video.comment;

import static com.utils.AndroidUtilsKt.findActivity;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.CommentItemView;

// Supplies the view-model store or the default factory of the activity hosting the comment item view.
public final class CommentItemActivityLambda implements Function0 {
    /**
     * 0, 2 and 4 select getViewModelStore; any other value, including 1, 3, 5 and negatives,
     * selects getDefaultViewModelProviderFactory.
     */
    public final int kind;
    /**
     * Only its context is used, to find the hosting activity.
     */
    public final CommentItemView itemView;

    public CommentItemActivityLambda(CommentItemView commentItemView, int i) {
        this.kind = i;
        this.itemView = commentItemView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.itemView.getContext();
                // Throws at once if getContext returned null instead of handing null to
                // findActivity.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = findActivity(context);
                // checkNotNull throws when no activity is found, so a null store never reaches the
                // caller; the view's context must lead to a ComponentActivity.
                Intrinsics.checkNotNull(findActivity);
                return findActivity.getViewModelStore();
            case 1:
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = findActivity(context2);
                Intrinsics.checkNotNull(findActivity2);
                // Example: kind 1 reaches this branch and returns the factory of the same activity
                // that kind 0 would take the store from.
                return findActivity2.getDefaultViewModelProviderFactory();
            case 2:
                Context context3 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = findActivity(context3);
                Intrinsics.checkNotNull(findActivity3);
                // Behaves exactly like kind 0, including the throw when no activity is found.
                return findActivity3.getViewModelStore();
            case 3:
                Context context4 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = findActivity(context4);
                Intrinsics.checkNotNull(findActivity4);
                // Behaves exactly like kind 1.
                return findActivity4.getDefaultViewModelProviderFactory();
            case 4:
                Context context5 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity findActivity5 = findActivity(context5);
                Intrinsics.checkNotNull(findActivity5);
                // Behaves exactly like kind 0.
                return findActivity5.getViewModelStore();
            default:
                Context context6 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity findActivity6 = findActivity(context6);
                Intrinsics.checkNotNull(findActivity6);
                // Reached by 5 and any value outside 0 to 4, giving the factory.
                return findActivity6.getDefaultViewModelProviderFactory();
        }
    }
}
