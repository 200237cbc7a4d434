/*
 * Sets a CommentItemView's like state from a Boolean, registered under the comment like tag id.
 */
package com.app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentItemView;

public final class CommentLikeBinder extends ViewDataBinder {
    public CommentLikeBinder() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The casts throw ClassCastException unless view is a CommentItemView and value a Boolean.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((CommentItemView) view).setHasLike(((Boolean) value));
    }
}
