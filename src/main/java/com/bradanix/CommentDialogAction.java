/*
 * Packs several no-argument callbacks for CommentReplyDialog into one Function0, selected by type:
 * 0 stops the refresh indicator, 1 binds the dialog's content view, 2 builds the state layout
 * binder, and any other value loads the next page.
 */
package com.bradanix;

import android.view.View;

import com.velvinia.binding.RefreshListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.lanvotro.StateController;

public final class CommentDialogAction implements Function0 {
    public final int type;
    public final CommentReplyDialog dialog;

    public CommentDialogAction(CommentReplyDialog commentReplyDialog, int i) {
        this.type = i;
        this.dialog = commentReplyDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        CommentReplyDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 1:
                View contentView = dialog.contentView;
                // Case 1 backs the dialog's bindingLazy, so the content view must already be set;
                // the dialog calls setContentView before its first getBinding.
                Intrinsics.checkNotNull(contentView);
                return RefreshListBinding.bind(contentView);
            case 2:
                return new StateController().createLayoutBinder(dialog.getBinding().stateLayout);
            default:
                // Passing false keeps the adapter's cursor, so the request continues after the
                // last loaded page.
                dialog.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
