/*
 * Handles clicks on the video comments screen: type 0 finishes the activity, type 1 reloads with
 * refresh, and any other value opens the comment dialog.
 */
package com.pridatec.actions;

import android.view.View;

import com.fenridex.CommentDialog;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;

public final class VodCommentsClickListener implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int type;
    public final VodCommentsActivity activity;

    public VodCommentsClickListener(VodCommentsActivity vodCommentsActivity, int i) {
        this.type = i;
        this.activity = vodCommentsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.loadData(true);
                return;
            default:
                // open is called only when the dialog is not already showing, so repeated taps
                // leave an open dialog as it is.
                if (!((CommentDialog) this.activity.commentDialog.getValue()).isShowing()) {
                    ((CommentDialog) this.activity.commentDialog.getValue()).open();
                    return;
                }
                return;
        }
    }
}
