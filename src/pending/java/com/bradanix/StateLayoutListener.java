package com.bradanix;

import android.view.View;

/**
 * The comment sheet's retry (kind 0): the error view's button shows the loading state again and
 * reloads the first page of comments.
 */
public final class StateLayoutListener implements View.OnClickListener {
    public final CommentReplyDialog dialog;
    public final int kind;

    public StateLayoutListener(CommentReplyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.getBottomSheet().showLoading();
        dialog.loadComments(true);
    }
}
