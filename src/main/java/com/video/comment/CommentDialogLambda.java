/*
 * Small actions for CommentDialog, chosen by type. Mode 0 stops the pull-to-refresh indicator,
 * mode 1 binds the dialog's content view, mode 2 builds the LoadingView over stateLayout, and any
 * other value loads the next page.
 */
package com.video.comment;

import android.view.View;

import kotlin.Unit;
import com.velvinia.binding.ActivityFeedbackBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.userconfig.LoadingView;

public final class CommentDialogLambda implements Function0 {
    public final int type;
    public final CommentDialog dialog;

    public CommentDialogLambda(CommentDialog commentDialog, int type) {
        this.type = type;
        this.dialog = commentDialog;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                dialog.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 1:
                {
                    View view = dialog.contentView;
                    // This check fails if the dialog has no content view yet, that is, before
                    // setContentView.
                    Intrinsics.checkNotNull(view);
                    return ActivityFeedbackBinding.bind(view);
                }
            case 2:
                return new LoadingView(dialog.getBinding().stateLayout);
            default:
                // reset false keeps the adapter's cursor, so this continues paging instead of
                // starting over.
                dialog.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
