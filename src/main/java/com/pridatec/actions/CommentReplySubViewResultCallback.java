/*
 * Routes a request result for a reply sub-view to one of two static handlers, along with the id
 * given at construction: branch 0 goes to onLikeResult and any other branch goes to
 * onDeleteResult.
 */
package com.pridatec.actions;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class CommentReplySubViewResultCallback implements kotlin.jvm.functions.Function1 {
    public final int branch;
    /**
     * Passed unchanged to the handler with each result.
     */
    public final String commentId;
    public final CommentReplySubView replySubView;

    public CommentReplySubViewResultCallback(CommentReplySubView commentReplySubView, String str, int i) {
        this.branch = i;
        this.replySubView = commentReplySubView;
        this.commentId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                CommentReplySubView.onLikeResult(this.replySubView, this.commentId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                CommentReplySubView.onDeleteResult(this.replySubView, this.commentId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
