/*
 * Dispatches callbacks for a VodCommentFragment by kind. Kinds 0, 1, 4 and the default cast and
 * null-check the argument, then call onFirstShow(true). Kinds 2 and 3 post a fresh object on the
 * reply view model's repliesLiveData, but only once the comment view model holds a detail. Each
 * branch returns Unit.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import android.view.View;

import com.c.data.LineItem;

public final class VodClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VodCommentFragment target;

    public VodClickHandler(VodCommentFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // The argument must be a LineItem here, a View in kinds 2 and 3, and a String in
                // the default branch. A wrong type throws ClassCastException, and null throws from
                // the parameter check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) o, "it");
                target.onFirstShow(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) o, "it");
                target.onFirstShow(true);
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
                    VodCommentFragment fragment = target;
                    // While detail is null, the click is dropped silently.
                    if (((DetailController) fragment.commentViewModel.getValue()).detail != null) {
                        com.pridatec.actions.CommentViewModel viewModel = (com.pridatec.actions.CommentViewModel) fragment.replyViewModel.getValue();
                        Object marker = new Object();
                        // LiveData.setValue must be called on the main thread.
                        viewModel.repliesLiveData.setValue(marker);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
                    VodCommentFragment fragment = target;
                    if (((DetailController) fragment.commentViewModel.getValue()).detail != null) {
                        com.pridatec.actions.CommentViewModel viewModel = (com.pridatec.actions.CommentViewModel) fragment.replyViewModel.getValue();
                        Object marker = new Object();
                        viewModel.repliesLiveData.setValue(marker);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "it");
                target.onFirstShow(true);
                return kotlin.Unit.INSTANCE;
            // Every kind from 5 up arrives here.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) o, "it");
                target.onFirstShow(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
