/*
 * Sets a ReplyView's like state from a Boolean, registered under the reply like tag id.
 */
package com.app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.net.ping.ViewDataBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.ReplyView;

public final class ReplyViewLikeBinder extends ViewDataBinder {
    public ReplyViewLikeBinder() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void updateView(View view, Object value) {
        // The casts throw ClassCastException unless view is a ReplyView and value a Boolean.
        Intrinsics.checkNotNullParameter((Object) view, "view");
        ((ReplyView) view).setHasLike(((Boolean) value));
    }
}
