/*
 * Delivers the outcome of a request on one reply to its ReplyView, pairing the XuSimpleNullResult
 * with the reply id captured at creation.
 */
package com.bradanix;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.ui.thread.ReplyView;

public final class ReplyResultCallback implements Function1 {
    public final int kind;
    public final ReplyView replyView;
    public final String replyId;

    public ReplyResultCallback(ReplyView replyView, String replyId, int kind) {
        this.kind = kind;
        this.replyView = replyView;
        this.replyId = replyId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The order is the reverse of the comment callback: kind 0 handles a delete result, and
        // any other kind handles a like result.
        switch (kind) {
            case 0:
                {
                    String str = replyId;
                    // The cast is unchecked, so the argument must be a XuSimpleNullResult for
                    // either kind.
                    XuSimpleNullResult it2 = (XuSimpleNullResult) obj;
                    ReplyView.handleDeleteResult(replyView, str, it2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = replyId;
                    XuSimpleNullResult it = (XuSimpleNullResult) obj;
                    ReplyView.handleLikeResult(replyView, str, it);
                    return Unit.INSTANCE;
                }
        }
    }
}
