/*
 * For a ReplyView, resolves the activity its context belongs to and returns that activity's
 * ViewModelStore for types 0, 2 and 4. Types 1, 3 and any other value get its default
 * ViewModelProvider.Factory instead. Nothing is cached, so each call looks the activity up again.
 */
package com.video.comment;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.ReplyView;
import com.utils.AndroidUtilsKt;

public final class ReplyActivityProvider implements Function0 {
    public final int type;
    public final ReplyView replyView;

    public ReplyActivityProvider(ReplyView replyView, int type) {
        this.type = type;
        this.replyView = replyView;
    }

    @Override
    public final Object invoke() {
        // Every branch repeats the same activity lookup and differs only in which of the two
        // objects it returns.
        switch (type) {
            case 0:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // If the view's context does not lead to a ComponentActivity, the following
                    // not-null check throws a NullPointerException.
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    // The store comes from the activity, so view models built through it outlive
                    // the view and are shared across that activity.
                    return activity.getViewModelStore();
                }
            case 1:
                {
                    Context context = this.replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    // ViewModelProvider uses this factory only when the requested view model is
                    // missing from the store.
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
            // Any type above 4 or below 0 also falls through to the factory.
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
