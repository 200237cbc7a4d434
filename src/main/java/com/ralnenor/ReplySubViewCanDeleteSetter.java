/*
 * Binder for the reply can-delete tag, the same tag id that ReplyViewCanDeleteSetter uses, but
 * applied to CommentReplySubView. The Boolean value sets the sub-view's delete flag.
 */
package com.ralnenor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class ReplySubViewCanDeleteSetter extends ViewDataBinder {
    public ReplySubViewCanDeleteSetter() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void updateView(View view, Object value) {
        CommentReplySubView commentReplySubView = (CommentReplySubView) view;
        // A null value fails here with NullPointerException, ahead of the view null check.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(commentReplySubView, "view");
        commentReplySubView.setCanDelete(booleanValue);
    }
}
