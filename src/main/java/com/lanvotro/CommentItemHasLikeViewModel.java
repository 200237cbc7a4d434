/*
 * Gives ViewDataBinder its tag id and, on each update, sets a CommentItemView's like flag from the
 * Boolean value.
 */
package com.lanvotro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentItemView;

/**
 * The like flag of each CommentItemView, kept by id in the activity's view-model store and pushed to the
 * bound view.
 */
public final class CommentItemHasLikeViewModel extends ViewDataBinder {
    public CommentItemHasLikeViewModel() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        // Requires a non-null Boolean value and a CommentItemView; anything else ends in
        // NullPointerException or ClassCastException.
        Intrinsics.checkNotNullParameter(view, "view");
        ((CommentItemView) view).setHasLike(((Boolean) value).booleanValue());
    }
}
