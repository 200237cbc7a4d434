/*
 * One-argument Kotlin function object: invoke casts the result to XuSimpleNullResult, failing on
 * any other type, and routes it with the reply id to one of the view's static handlers.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.article.CommentReplySubView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result of a request about one article reply, by its id: kind 0 a delete, any other kind a
 * like; each goes to the reply row's own handler.
 */
public final class ReplyIdResultCallback implements Function1 {
    public final CommentReplySubView view;
    public final String replyId;
    public final int kind;

    public ReplyIdResultCallback(CommentReplySubView view, String replyId, int kind) {
        this.view = view;
        this.replyId = replyId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        XuSimpleNullResult result = (XuSimpleNullResult) o;
        // Only kind 0 means delete; every other value, not just 1, goes to the like handler.
        if (kind == 0) {
            CommentReplySubView.onDeleteResult(view, replyId, result);
        } else {
            CommentReplySubView.onLikeResult(view, replyId, result);
        }
        return Unit.INSTANCE;
    }
}
