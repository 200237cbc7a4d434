/*
 * Click handling for ThreadVideoActivity, chosen by $r8$classId: 0 retries loading from the first
 * page, and any other value closes the activity.
 */
package com.bradanix;

import android.view.View;

import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

public final class ThreadVideoClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ThreadVideoActivity f$0;

    public ThreadVideoClickListener(ThreadVideoActivity threadVideoActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = threadVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        ThreadVideoActivity activity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The loading state is set before the request starts, so the screen changes before
                // the data arrives.
                activity.getStateController().showLoading();
                activity.loadData(true);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
