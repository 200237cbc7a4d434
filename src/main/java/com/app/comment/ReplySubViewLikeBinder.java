/*
 * Sets a CommentReplySubView's like state from a Boolean, under the reply like tag id that
 * ReplyViewLikeBinder also uses.
 */
package com.app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

public final class ReplySubViewLikeBinder extends ViewDataBinder {
    public ReplySubViewLikeBinder() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The casts throw ClassCastException unless view is a CommentReplySubView and value a
        // Boolean.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((CommentReplySubView) view).setHasLike(((Boolean) value));
    }
}
