/*
 * Sends a click on the comment detail screen to its activity: kind 0 closes the activity and any
 * other kind asks it for a refresh.
 */
package com.video.comment;

import android.view.View;

import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

public final class CommentDetailClickListener implements View.OnClickListener {
    /**
     * 0 selects finish; every other value selects refresh(true).
     */
    public final int kind;
    public final VideoCommentDetailActivity activity;

    public CommentDetailClickListener(VideoCommentDetailActivity videoCommentDetailActivity, int i) {
        this.kind = i;
        this.activity = videoCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCommentDetailActivity videoCommentDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = VideoCommentDetailActivity.DEFAULT_VALUE2;
                videoCommentDetailActivity.finish();
                return;
            default:
                int i2 = VideoCommentDetailActivity.DEFAULT_VALUE2;
                // The true argument is passed straight through; its meaning is decided inside the
                // activity.
                videoCommentDetailActivity.refresh(true);
                return;
        }
    }
}
