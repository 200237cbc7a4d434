/*
 * Serves two click actions on the comment detail screen: branch 0 closes the activity and any
 * other branch reloads its replies.
 */
package com.pridatec.actions;

import android.view.View;

import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;

public final class VodCommentDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 has its own action.
     */
    public final int branch;
    public final VodCommentDetailActivity activity;

    public VodCommentDetailClickListener(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.branch = i;
        this.activity = vodCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodCommentDetailActivity vodCommentDetailActivity = this.activity;
        switch (this.branch) {
            case 0:
                kotlin.reflect.KProperty[] properties = VodCommentDetailActivity.delegatedProperties;
                vodCommentDetailActivity.finish();
                return;
            default:
                kotlin.reflect.KProperty[] properties2 = VodCommentDetailActivity.delegatedProperties;
                // Passes true, the same argument the line-item callbacks use.
                vodCommentDetailActivity.loadReplies(true);
                return;
        }
    }
}
