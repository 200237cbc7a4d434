/*
 * A click listener for a CommentDialog's retry button.
 */
package com.listeners;

import android.view.View;

import com.video.comment.CommentDialog;

/**
 * The retry of a comment dialog's error state: shows loading and fetches the first page again.
 * kind is the caller's number for it (2 for the video comment dialog).
 */
public final class DialogRetryAction implements View.OnClickListener {
    public final CommentDialog dialog;
    public final int kind;

    public DialogRetryAction(CommentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Loading shows before the request starts, so the error view is replaced at once.
        dialog.getStateView().showLoading();
        dialog.loadComments(true);
    }
}
