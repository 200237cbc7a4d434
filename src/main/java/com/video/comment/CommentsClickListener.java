/*
 * Click handler for VideoCommentsActivity, chosen by type. Type 0 finishes the activity, type 1
 * calls loadData(true), and any other value shows the dialog held by inputPanel.
 */
package com.video.comment;

import android.view.View;

import com.fenridex.CommentDialog;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;

public final class CommentsClickListener implements View.OnClickListener {

    public final int type;
    public final VideoCommentsActivity activity;

    public CommentsClickListener(VideoCommentsActivity videoCommentsActivity, int type) {
        this.type = type;
        activity = videoCommentsActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentsActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    KProperty[] properties = VideoCommentsActivity.properties;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    KProperty[] properties = VideoCommentsActivity.properties;
                    // The argument true is passed straight through; nothing else is done on this
                    // click.
                    activity.loadData(true);
                    return;
                }
            default:
                {
                    // inputPanel holds a com.fenridex.CommentDialog, a different class from the
                    // CommentDialog in this package.
                    KProperty[] properties = VideoCommentsActivity.properties;
                    ((CommentDialog) activity.inputPanel.getValue()).show();
                    return;
                }
        }
    }
}
