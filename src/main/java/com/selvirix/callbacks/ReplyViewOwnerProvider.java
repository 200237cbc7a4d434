/*
 * Supplies ViewModel plumbing for a ReplyView from the activity reached through its context. Kinds
 * 0, 2 and 4 return that activity's default ViewModelProvider factory, while kinds 1, 3 and any
 * other value return its ViewModelStore. A store producer and a factory producer are the two
 * functions a ViewModelLazy takes.
 */
package com.selvirix.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.utils.AndroidUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.article.ReplyView;

public final class ReplyViewOwnerProvider implements Function0 {
    public final int kind;
    public final ReplyView view;

    public ReplyViewOwnerProvider(ReplyView replyView, int kind) {
        this.kind = kind;
        this.view = replyView;
    }

    @Override
    public final Object invoke() {
        // The activity is looked up again on every call rather than stored, so the result follows
        // the view's context at that moment.
        switch (this.kind) {
            case 0:
                Context context = this.view.getContext();
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                // checkNotNull throws if no activity can be found from the context, so every
                // branch must only run once the view sits inside one.
                Intrinsics.checkNotNull(findActivity);
                return findActivity.getDefaultViewModelProviderFactory();
            case 1:
                Context context2 = this.view.getContext();
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getViewModelStore();
            case 2:
                Context context3 = this.view.getContext();
                ComponentActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getDefaultViewModelProviderFactory();
            case 3:
                Context context4 = this.view.getContext();
                ComponentActivity findActivity4 = AndroidUtilsKt.findActivity(context4);
                Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getViewModelStore();
            case 4:
                Context context5 = this.view.getContext();
                ComponentActivity findActivity5 = AndroidUtilsKt.findActivity(context5);
                Intrinsics.checkNotNull(findActivity5);
                return findActivity5.getDefaultViewModelProviderFactory();
            // Kind 5 and any value beyond it land here and return the store.
            default:
                Context context6 = this.view.getContext();
                ComponentActivity findActivity6 = AndroidUtilsKt.findActivity(context6);
                Intrinsics.checkNotNull(findActivity6);
                return findActivity6.getViewModelStore();
        }
    }
}
