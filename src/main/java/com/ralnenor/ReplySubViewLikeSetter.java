/*
 * Binder for the reply like tag, shared with ReplyViewLikeSetter, but applied to
 * CommentReplySubView. The Boolean value sets whether the sub-view shows as liked.
 */
package com.ralnenor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class ReplySubViewLikeSetter extends ViewDataBinder {
    public ReplySubViewLikeSetter() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        CommentReplySubView commentReplySubView = (CommentReplySubView) view;
        // A null value throws while unboxing, before the view is checked.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(commentReplySubView, "view");
        commentReplySubView.setHasLike(booleanValue);
    }
}
