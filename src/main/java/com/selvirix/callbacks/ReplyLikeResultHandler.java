/*
 * Turns the result of a delete or like request on a ReplyView into a call on that view. Kind 0
 * goes to handleDeleteResult and any other kind to handleLikeResult, each given the stored reply
 * id. ReplyViewHandler creates it with kind 1 for like requests.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ReplyView;

public final class ReplyLikeResultHandler implements Function1 {
    public final int kind;
    public final String replyId;
    public final ReplyView view;

    public ReplyLikeResultHandler(ReplyView replyView, String replyId, int kind) {
        this.kind = kind;
        this.view = replyView;
        this.replyId = replyId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String id = this.replyId;
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                ReplyView.handleDeleteResult(this.view, id, xuSimpleNullResult);
                return Unit.INSTANCE;
            // Kind 1, as created by ReplyViewHandler, lands here along with any other non-zero
            // kind.
            default:
                String id2 = this.replyId;
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                ReplyView.handleLikeResult(this.view, id2, xuSimpleNullResult2);
                return Unit.INSTANCE;
        }
    }
}
