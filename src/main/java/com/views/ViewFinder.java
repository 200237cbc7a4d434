/*
 * Static forwarder: bindReplyTarget passes the text view and nickname unchanged to
 * ReplyBindingAdapter.setReplyTarget.
 */
package com.views;

import android.widget.TextView;

import com.reply.ReplyBindingAdapter;

/** The comment reply rows' name for the reply-target adapter. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void bindReplyTarget(TextView view, String nickname) {
        ReplyBindingAdapter.setReplyTarget(view, nickname);
    }
}
