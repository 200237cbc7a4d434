/*
 * Sets a CommentReplySubView's can-delete state from a Boolean, under the reply can-delete tag id
 * that ReplyViewCanDeleteBinder also uses.
 */
package com.app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

public final class ReplySubViewCanDeleteBinder extends ViewDataBinder {
    public ReplySubViewCanDeleteBinder() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The casts throw ClassCastException unless view is a CommentReplySubView and value a
        // Boolean.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((CommentReplySubView) view).setCanDelete(((Boolean) value));
    }
}
