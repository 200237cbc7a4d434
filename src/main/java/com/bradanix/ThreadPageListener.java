/*
 * Keeps a ThreadArticleActivity's page number in step with its ViewPager2, asking the activity to
 * adjust its header whenever a different page is selected.
 */
package com.bradanix;

import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

public final class ThreadPageListener extends ViewPager2.OnPageChangeCallback {
    public final ThreadArticleActivity activity;

    public ThreadPageListener(ThreadArticleActivity threadArticleActivity) {
        this.activity = threadArticleActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ThreadArticleActivity threadArticleActivity = this.activity;
        // The check runs before the assignment below, so selecting the page already stored leaves
        // the header alone.
        if (threadArticleActivity.pageNumber != i) {
            threadArticleActivity.adjustHeader();
        }
        threadArticleActivity.pageNumber = i;
    }
}
