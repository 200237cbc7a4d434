/*
 * Turns a request result for one reply in a CommentReplySubView into a call on that view, carrying
 * the reply id given at construction. Kind 0 hands the result to handleDeleteResult, and every
 * other kind to handleLikeResult. The argument must be an XuSimpleNullResult or the cast throws.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.CommentReplySubView;

public final class CommentReplySubViewHandler implements Function1 {
    public final int kind;
    /**
     * Passed unchanged to the view's static handler together with each result, so the outcome is
     * applied to that reply.
     */
    public final String replyId;
    public final CommentReplySubView view;

    public CommentReplySubViewHandler(CommentReplySubView commentReplySubView, String replyId, int kind) {
        this.kind = kind;
        this.view = commentReplySubView;
        this.replyId = replyId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String id = this.replyId;
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                CommentReplySubView.handleDeleteResult(this.view, id, xuSimpleNullResult);
                return Unit.INSTANCE;
            default:
                String id2 = this.replyId;
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                CommentReplySubView.handleLikeResult(this.view, id2, xuSimpleNullResult2);
                return Unit.INSTANCE;
        }
    }
}
