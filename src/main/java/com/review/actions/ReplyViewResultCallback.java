/*
 * Turns a reply-delete answer into a Kotlin one-argument function. The ReplyView and reply id are
 * fixed at construction, and invoke hands them with the result to the static
 * ReplyView.onDeleteResult.
 */
package com.review.actions;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.review.ReplyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The answer to deleting a reply of a review's ReplyView (kind 0; it is handed to ReplyView.onDeleteResult). */
public final class ReplyViewResultCallback implements Function1 {
    public final ReplyView replyView;
    public final String replyId;
    public final int kind;

    public ReplyViewResultCallback(ReplyView replyView, String replyId, int kind) {
        this.replyView = replyView;
        this.replyId = replyId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // A result of any other type fails this cast with ClassCastException; null passes the
        // cast.
        ReplyView.onDeleteResult(this.replyView, this.replyId, (XuSimpleNullResult) result);
        return Unit.INSTANCE;
    }
}
