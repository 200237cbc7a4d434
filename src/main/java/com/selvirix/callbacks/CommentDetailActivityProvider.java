/*
 * Supplies the hosting activity's ViewModelProvider.Factory for kind 0 and its ViewModelStore for
 * any other kind, in the shape of a Kotlin Function0. Each call looks up the activity from the
 * view's context again, so it only works once the view sits in a ComponentActivity. If none is
 * found, checkNotNull throws a NullPointerException.
 */
package com.selvirix.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import com.utils.AndroidUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.article.CommentDetailView;

public final class CommentDetailActivityProvider implements Function0 {
    // selects which value of the hosting activity is returned
    public final int kind;
    public final CommentDetailView view;

    public CommentDetailActivityProvider(CommentDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = view.getContext();
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getDefaultViewModelProviderFactory();
                }
            default:
                {
                    Context context = view.getContext();
                    ComponentActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    return activity.getViewModelStore();
                }
        }
    }
}
