/*
 * Click handler for ThreadCommentDetailActivity whose action is fixed by a kind code at
 * construction: kind 0 closes the activity, and any other kind reloads its data with a refresh
 * flag of true.
 */
package com.bradanix;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;

public final class CommentDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ThreadCommentDetailActivity activity;

    public CommentDetailClickListener(ThreadCommentDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThreadCommentDetailActivity this$0 = activity;
        // Kind 0 is the only special case; every other value, including negatives, falls to the
        // reload branch.
        switch (kind) {
            case 0:
                {
                    KProperty[] properties = ThreadCommentDetailActivity.delegatedProperties;
                    this$0.finish();
                    return;
                }
            default:
                {
                    KProperty[] properties = ThreadCommentDetailActivity.delegatedProperties;
                    this$0.loadData(true);
                    return;
                }
        }
    }
}
