/*
 * Supplies its tag id to ViewDataBinder and sets a ReplyView's can-delete flag from a Boolean
 * value.
 */
package com.lanvotro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.ReplyView;

/**
 * The can-delete flag of each ReplyView, kept by id in the activity's view-model store and pushed to the
 * bound view.
 */
public final class DeleteStateViewModel extends ViewDataBinder {
    public DeleteStateViewModel() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The value must be a non-null Boolean and the view a ReplyView, or the unboxing or the
        // cast throws.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ReplyView) view).setCanDelete(((Boolean) value).booleanValue());
    }
}
