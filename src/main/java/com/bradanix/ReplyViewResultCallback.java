/*
 * Routes a reply request's result to ReplyView's static like or delete handler, with the captured
 * view and id.
 */
package com.bradanix;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.thread.ReplyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to a thread reply's like (kind 1) or delete (any other kind) request for the reply
 * id captured here, handed to that reply's row.
 */
public final class ReplyViewResultCallback implements Function1 {
    public final int kind;
    public final String replyId;
    public final ReplyView replyView;

    public ReplyViewResultCallback(ReplyView replyView, String replyId, int kind) {
        this.kind = kind;
        this.replyView = replyView;
        this.replyId = replyId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 1 counts as a like; every other value, 0 included, takes the delete path. The
        // argument must be an XuSimpleNullResult, or the cast throws.
        if (kind == 1) {
            ReplyView.handleLikeResult(replyView, replyId, (XuSimpleNullResult) obj);
        } else {
            ReplyView.handleDeleteResult(replyView, replyId, (XuSimpleNullResult) obj);
        }
        return Unit.INSTANCE;
    }
}
