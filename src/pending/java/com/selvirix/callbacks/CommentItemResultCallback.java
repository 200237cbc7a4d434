package com.selvirix.callbacks;

import com.c.data.XuSimpleNullResult;
import com.krW.I9l;
import com.solrenix.film.video.ui.article.CommentItemView;

/** (?) -> Unit implementations for [CommentItemView]. */
public final class CommentItemResultCallback implements com.KHg.gzN {
    public final int caseIndex;

    public final CommentItemView view;

    public final String commentId;

    public CommentItemResultCallback(CommentItemView view, String commentId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                handleLikeResult((XuSimpleNullResult) o);
                break;
            default:
                handleDeleteResult((XuSimpleNullResult) o);
                break;
        }
        return I9l.m64;
    }

    private void handleLikeResult(XuSimpleNullResult it) {
        CommentItemView.onLikeResult(view, commentId, it);
    }

    private void handleDeleteResult(XuSimpleNullResult it) {
        CommentItemView.onDeleteResult(view, commentId, it);
    }
}
