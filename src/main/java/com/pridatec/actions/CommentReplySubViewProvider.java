/*
 * Gives a reply sub-view one object from its hosting activity: branches 0 and 2 return the
 * activity's default ViewModel factory, and branch 1 and any other number return its
 * ViewModelStore.
 */
package com.pridatec.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.utils.AndroidUtilsKt;

public final class CommentReplySubViewProvider implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final CommentReplySubView replySubView;

    public CommentReplySubViewProvider(CommentReplySubView commentReplySubView, int i) {
        this.branch = i;
        this.replySubView = commentReplySubView;
    }

    @Override
    public final Object invoke() {
        CommentReplySubView commentReplySubView = this.replySubView;
        // Branches 0 and 2 form one identical pair and branch 1 and the default form another, so a
        // caller can use either number of a pair.
        switch (this.branch) {
            case 0:
                Context context = commentReplySubView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                // Throws if the view's context does not resolve to a ComponentActivity; there is
                // no fallback.
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                return findActivity.getDefaultViewModelProviderFactory();
            case 1:
                Context context2 = commentReplySubView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity2);
                // The store is fetched fresh from the found activity on each call.
                return findActivity2.getViewModelStore();
            case 2:
                Context context3 = commentReplySubView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getDefaultViewModelProviderFactory();
            // Catches 3 and every higher number, returning the store.
            default:
                Context context4 = commentReplySubView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = AndroidUtilsKt.findActivity(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getViewModelStore();
        }
    }
}
