/*
 * Routes the result of a like or delete request on one comment back to its CommentItemView: kind 0
 * passes the XuSimpleNullResult and comment id to onLikeResult, and any other kind passes them to
 * onDeleteResult.
 */
package com.bradanix;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.ui.thread.CommentItemView;

public final class CommentResultCallback implements Function1 {
    public final int kind;
    public final CommentItemView commentItemView;
    public final String commentId;

    /**
     * The id is fixed at creation, so each request needs its own instance carrying the id it was
     * sent for.
     */
    public CommentResultCallback(CommentItemView commentItemView, String commentId, int kind) {
        this.kind = kind;
        this.commentItemView = commentItemView;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String str = commentId;
                    XuSimpleNullResult it2 = (XuSimpleNullResult) obj;
                    CommentItemView.onLikeResult(commentItemView, str, it2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = commentId;
                    XuSimpleNullResult it = (XuSimpleNullResult) obj;
                    CommentItemView.onDeleteResult(commentItemView, str, it);
                    return Unit.INSTANCE;
                }
        }
    }
}
