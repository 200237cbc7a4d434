/*
 * Binder keyed by the comment like state tag. updateView casts the view to CommentItemView and the
 * value to Boolean, then sets whether the comment shows as liked.
 */
package com.ralnenor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentItemView;

public final class CommentItemLikeSetter extends ViewDataBinder {
    public CommentItemLikeSetter() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        CommentItemView commentItemView = (CommentItemView) view;
        // A null value throws NullPointerException while unboxing, before the view is checked for
        // null.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(commentItemView, "view");
        commentItemView.setHasLike(booleanValue);
    }
}
