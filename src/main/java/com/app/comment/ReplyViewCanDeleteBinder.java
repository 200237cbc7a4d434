/*
 * Sets a ReplyView's can-delete state from a Boolean, registered under the reply can-delete tag
 * id.
 */
package com.app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.ReplyView;

public final class ReplyViewCanDeleteBinder extends ViewDataBinder {
    public ReplyViewCanDeleteBinder() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The casts throw ClassCastException unless view is a ReplyView and value a Boolean.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((ReplyView) view).setCanDelete(((Boolean) value));
    }
}
