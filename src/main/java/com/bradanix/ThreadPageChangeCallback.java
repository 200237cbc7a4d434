/*
 * Watches the thread video pager. onPageSelected logs the position and, when it differs from the
 * activity's currentPosition, posts a PageSelectTask to the pager so the switch runs on a later
 * pass of the UI thread's message loop rather than inside the callback.
 */
package com.bradanix;

import androidx.viewpager2.widget.ViewPager2;

import com.alvanex.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.tasks.PageSelectTask;

public final class ThreadPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ThreadVideoActivity activity;

    public ThreadPageChangeCallback(ThreadVideoActivity threadVideoActivity) {
        super();
        this.activity = threadVideoActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        if (i == 1) {
            KProperty[] delegatedProperties = ThreadVideoActivity.delegatedProperties;
            activity.getBinding().pager.getCurrentItem();
        }
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        Logger2.log(i, "onPageSelected---》 position=");
        ThreadVideoActivity threadVideoActivity = activity;
        // Reselecting the current position does nothing, so the task is not repeated for the page
        // that is already active.
        if (i == threadVideoActivity.currentPosition) {
            return;
        }
        threadVideoActivity.getBinding().pager.post(new PageSelectTask(i, 16, threadVideoActivity));
    }
}
