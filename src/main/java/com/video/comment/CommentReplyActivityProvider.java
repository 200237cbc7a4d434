/*
 * Supplies view-model plumbing for CommentReplySubView from the activity that hosts the view.
 * Types 0, 2 and 4 return that activity's ViewModelStore; types 1, 3 and every other value return
 * its default ViewModelProvider.Factory. The activity is resolved from the view's context on each
 * call, so that context must lead to a ComponentActivity when a view model is first requested.
 */
package com.video.comment;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import com.utils.AndroidUtilsKt;

public final class CommentReplyActivityProvider implements Function0 {

    public final int type;
    public final CommentReplySubView replyView;

    public CommentReplyActivityProvider(CommentReplySubView commentReplySubView, int type) {
        this.type = type;
        replyView = commentReplySubView;
    }

    @Override
    public final Object invoke() {
        // The type chooses only the kind of object returned; every branch resolves the same
        // activity from the same view.
        switch (type) {
            case 0:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // A null result here makes the next check throw a NullPointerException instead
                    // of returning.
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    // Because the store belongs to the activity, view models created with it are
                    // shared with every other user of that activity's store.
                    return activity.getViewModelStore();
                }
            case 1:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    // ViewModelProvider uses this factory only for a view model that is not in the
                    // store yet.
                    return activity.getDefaultViewModelProviderFactory();
                }
            case 2:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getViewModelStore();
                }
            case 3:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getDefaultViewModelProviderFactory();
                }
            case 4:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getViewModelStore();
                }
            // Types above 4, and negative ones, also land here and get the factory.
            default:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getDefaultViewModelProviderFactory();
                }
        }
    }
}
