/*
 * Forwards the result of a reply action to CommentReplySubView together with the reply id captured
 * at creation: type 0 passes it to onLikeResult, and any other type passes it to onDeleteResult.
 */
package com.bradanix;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

public final class ReplyLikeCallback implements Function1 {
    public final int type;
    public final CommentReplySubView subView;
    public final String id;

    public ReplyLikeCallback(CommentReplySubView commentReplySubView, String str, int i) {
        this.type = i;
        this.subView = commentReplySubView;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The result is cast without a null check, so a null result reaches the sub view
                // handler unchanged.
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                String str = this.id;
                CommentReplySubView.onLikeResult(this.subView, str, xuSimpleNullResult);
                return Unit.INSTANCE;
            default:
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                String str2 = this.id;
                CommentReplySubView.onDeleteResult(this.subView, str2, xuSimpleNullResult2);
                return Unit.INSTANCE;
        }
    }
}
