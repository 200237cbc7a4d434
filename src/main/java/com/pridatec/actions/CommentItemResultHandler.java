/*
 * Forwards a XuSimpleNullResult to one of CommentItemView's static result handlers: type 0 goes to
 * onDeleteResult, and any other value goes to onLikeResult.
 */
package com.pridatec.actions;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.comment.CommentItemView;

public final class CommentItemResultHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final CommentItemView view;
    /**
     * The comment id that was captured when the request was made, so each result is matched to its
     * item.
     */
    public final String id;

    public CommentItemResultHandler(CommentItemView commentItemView, String str, int i) {
        this.type = i;
        this.view = commentItemView;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CommentItemView.onDeleteResult(this.view, this.id, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                CommentItemView.onLikeResult(this.view, this.id, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
