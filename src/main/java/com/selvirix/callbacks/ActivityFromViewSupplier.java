/*
 * Lazily supplies a ViewModelProvider factory or a ViewModelStore for a CommentItemView by finding
 * the ComponentActivity behind the view's context at call time. The kind field alone picks which
 * of the two objects invoke returns. Nothing is cached, so each invoke goes from the view to the
 * activity again.
 */
package com.selvirix.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.article.CommentItemView;
import com.utils.AndroidUtilsKt;

public final class ActivityFromViewSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CommentItemView view;

    public ActivityFromViewSupplier(CommentItemView commentItemView, int i) {
        this.kind = i;
        this.view = commentItemView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 return the activity's default factory; kinds 1, 3 and every other value
        // return its ViewModelStore.
        switch (this.kind) {
            case 0:
                Context context = this.view.getContext();
                // Throws if getContext returns null, and names the call in the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                // If no ComponentActivity is found, this throws instead of returning null, so a
                // view whose context has no such activity fails here rather than later.
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                return findActivity.getDefaultViewModelProviderFactory();
            case 1:
                Context context2 = this.view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getViewModelStore();
            case 2:
                Context context3 = this.view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getDefaultViewModelProviderFactory();
            case 3:
                Context context4 = this.view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = AndroidUtilsKt.findActivity(context4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getViewModelStore();
            case 4:
                Context context5 = this.view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity findActivity5 = AndroidUtilsKt.findActivity(context5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity5);
                return findActivity5.getDefaultViewModelProviderFactory();
            // Reached for kind 5 and for any other unlisted value, including negatives; it returns
            // the store.
            default:
                Context context6 = this.view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity findActivity6 = AndroidUtilsKt.findActivity(context6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity6);
                return findActivity6.getViewModelStore();
        }
    }
}
