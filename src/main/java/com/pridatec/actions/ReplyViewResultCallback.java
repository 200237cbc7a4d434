/*
 * Sends a like or delete result for a reply view to the matching static ReplyView handler: branch
 * 0 goes to onLikeResult and any other branch goes to onDeleteResult.
 */
package com.pridatec.actions;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyViewResultCallback implements kotlin.jvm.functions.Function1 {
    public final int branch;
    /**
     * Holds the id the request was made for; ReplyViewCallback puts the reply's id here.
     */
    public final String commentId;
    public final ReplyView replyView;

    public ReplyViewResultCallback(ReplyView replyView, String str, int i) {
        this.branch = i;
        this.replyView = replyView;
        this.commentId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                ReplyView.onLikeResult(this.replyView, this.commentId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                ReplyView.onDeleteResult(this.replyView, this.commentId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
