/*
 * A static binding helper that sets a TextView's reply target and its visibility together.
 */
package com.reply;

import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;

/** A reply's target: shows "@nickname" of the user replied to, and hides the view when there is none. */
public final class ReplyBindingAdapter {
    private ReplyBindingAdapter() {
    }

    public static void setReplyTarget(TextView view, String nickname) {
        // An empty nickname counts as none, so the view never shows a bare "@".
        boolean hasTarget = nickname != null && !nickname.isEmpty();
        view.setText(hasTarget ? "@" + nickname : null);
        ViewBindingAdapter.setVisible(view, hasTarget);
    }
}
