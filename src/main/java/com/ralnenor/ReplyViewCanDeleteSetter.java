/*
 * Binder for the reply can-delete tag that targets ReplyView. It casts the value to Boolean and
 * sets the view's delete flag.
 */
package com.ralnenor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyViewCanDeleteSetter extends ViewDataBinder {
    public ReplyViewCanDeleteSetter() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void updateView(View view, Object value) {
        ReplyView replyView = (ReplyView) view;
        // A null value throws NullPointerException here, before the view null check runs.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(replyView, "view");
        replyView.setCanDelete(booleanValue);
    }
}
