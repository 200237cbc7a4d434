/*
 * Returns the result of a reply request to ReplyView together with the string captured at
 * construction. Type 0 passes both to onSubmitResult and any other type passes them to
 * onDeleteResult; both paths return Unit.
 */
package com.video.comment;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.review.ReplyView;

public final class ReplySubmitCallback implements Function1 {
    public final int type;
    public final ReplyView replyView;
    /**
     * This string is captured before the request runs and is handed back unchanged together with
     * its result.
     */
    public final String content;

    public ReplySubmitCallback(ReplyView replyView, String str, int type) {
        this.type = type;
        this.replyView = replyView;
        content = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                {
                    String str = content;
                    // The argument is cast without a check, so the caller must pass an
                    // XuSimpleNullResult or a ClassCastException follows.
                    XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                    ReplyView.onSubmitResult(replyView, str, xuSimpleNullResult);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = content;
                    XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                    // This path uses the same captured string and cast as type 0; only the
                    // ReplyView handler differs.
                    ReplyView.onDeleteResult(replyView, str, xuSimpleNullResult);
                    return Unit.INSTANCE;
                }
        }
    }
}
