package com.lanvotro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.CommentReplySubView;

/**
 * The like flag of each CommentReplySubView, kept by id in the activity's view-model store and pushed to the
 * bound view.
 */
public final class HasLikeState extends ViewDataBinder {
    public HasLikeState() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((CommentReplySubView) view).setHasLike(((Boolean) value).booleanValue());
    }
}
