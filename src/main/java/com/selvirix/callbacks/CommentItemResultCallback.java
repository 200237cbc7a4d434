/*
 * Passes like and delete results for one comment to CommentItemView's static handlers, along with
 * the view and the comment id captured at construction. A caseIndex of 0 routes the result to
 * onLikeResult, and any other value routes it to onDeleteResult.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.CommentItemView;

/** (?) -> Unit implementations for [CommentItemView]. */
public final class CommentItemResultCallback implements kotlin.jvm.functions.Function1 {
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
        // Only 0 means a like; every other index is treated as a delete.
        switch (caseIndex) {
            case 0:
                handleLikeResult((XuSimpleNullResult) o);
                break;
            default:
                handleDeleteResult((XuSimpleNullResult) o);
                break;
        }
        return Unit.INSTANCE;
    }

    private void handleLikeResult(XuSimpleNullResult it) {
        CommentItemView.onLikeResult(view, commentId, it);
    }

    private void handleDeleteResult(XuSimpleNullResult it) {
        CommentItemView.onDeleteResult(view, commentId, it);
    }
}
