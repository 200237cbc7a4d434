/*
 * Click handling for ThreadCommentsActivity, chosen by $r8$classId: 0 closes the activity, 1
 * reloads the comments from the first page, and any other value shows the comment dialog through
 * show2.
 */
package com.bradanix;

import android.view.View;

import com.fenridex.CommentDialog;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;

public final class ThreadCommentsClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ThreadCommentsActivity f$0;

    public ThreadCommentsClickListener(ThreadCommentsActivity threadCommentsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = threadCommentsActivity;
    }

    @Override
    public final void onClick(View view) {
        ThreadCommentsActivity activity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Unlike the video screen, this reload does not show a loading state first.
                activity.loadData(true);
                return;
            default:
                ((CommentDialog) activity.commentDialog.getValue()).show2();
                return;
        }
    }
}
