/*
 * A pull-to-refresh listener that reloads a CommentDialog's comments from the first page.
 */
package com.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.video.comment.CommentDialog;

/**
 * A comment dialog's pull-to-refresh: fetches the first page again. kind is the caller's number for
 * it (5 for the video comment dialog).
 */
public final class DialogRefreshAction implements OnRefreshListener {
    public final CommentDialog dialog;
    public final int kind;

    public DialogRefreshAction(CommentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Unlike DialogRetryAction, this does not switch the state view to loading. The refresh
        // layout passed in is not told to finish here.
        dialog.loadComments(true);
    }
}
