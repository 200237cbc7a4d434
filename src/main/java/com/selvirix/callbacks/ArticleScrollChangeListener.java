/*
 * Scroll listener for two screens, with the branch chosen by mode: 0 handles the article list and
 * any other value the thread article. Until the previous scroll offset reaches threshold, each
 * event fades the toolbar color and title in proportion to how far the page has scrolled. In the
 * article-list case it also shifts the parallax view up by the same amount. Both paths show the
 * back-to-top button past threshold and store y on the activity, so the next event checks the
 * previous position.
 */
package com.selvirix.callbacks;

import android.view.View;

import com.velvinia.binding.ActivityVodDetailBinding;
import com.velvinia.binding.VodDetailBinding3;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

/** View.OnScrollChangeListener implementations for the article list and thread article screens. */
public final class ArticleScrollChangeListener implements View.OnScrollChangeListener {
    public final int mode;

    public final XuArchActivity activity;

    public final int threshold;

    public final androidx.viewbinding.ViewBinding holder;

    public final int backgroundColor;

    public ArticleScrollChangeListener(
            XuArchActivity activity,
            int threshold,
            androidx.viewbinding.ViewBinding holder,
            int backgroundColor,
            int mode) {
        this.mode = mode;
        this.activity = activity;
        this.threshold = threshold;
        this.holder = holder;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int y, int oldScrollX, int oldScrollY) {
        switch (mode) {
            case 0:
                onArticleListScroll(y);
                break;
            default:
                onThreadArticleScroll(y);
                break;
        }
    }

    private void onArticleListScroll(int y) {
        ArticleListActivity mActivity = (ArticleListActivity) activity;
        ActivityVodDetailBinding binding = (ActivityVodDetailBinding) holder;
        // The test uses the stored previous y, so fading stops once an earlier event has reached
        // threshold.
        if (mActivity.retryCount < threshold) {
            // Clamping makes the parallax shift and alpha stop changing at threshold.
            int dy = Math.min(threshold, y);
            binding.parallax.setTranslationY(0f - dy);
            // Fade the toolbar background in as the page scrolls up to the threshold
            int bga = dy * 255 / threshold << 24 | backgroundColor;
            binding.toolbar.setBackgroundColor(bga);
            // Title alpha runs from 0 to 1, so 100 of 200 gives 0.5.
            binding.toolbarTitle.setAlpha(dy * 1f / threshold);
        }

        boolean shouldShowBtn = y > threshold;
        // Visibility is changed only when it differs from the wanted state.
        if (shouldShowBtn != (binding.btnTop.getVisibility() == View.VISIBLE)) {
            binding.btnTop.setVisibility(shouldShowBtn ? View.VISIBLE : View.GONE);
        }
        // This field holds the previous scroll offset for the check on the next event.
        mActivity.retryCount = y;
    }

    private void onThreadArticleScroll(int y) {
        ThreadArticleActivity mActivity = (ThreadArticleActivity) activity;
        VodDetailBinding3 binding = (VodDetailBinding3) holder;
        // Same fade as the article list, but this screen has no parallax view to move.
        if (mActivity.scrollDistance < threshold) {
            int dy = Math.min(threshold, y);
            // Fade the toolbar background in as the page scrolls up to the threshold
            int bga = dy * 255 / threshold << 24 | backgroundColor;
            binding.toolbar.setBackgroundColor(bga);
            binding.toolbarTitle.setAlpha(dy * 1f / threshold);
        }

        boolean shouldShowBtn = y > threshold;
        if (shouldShowBtn != (binding.btnTop.getVisibility() == View.VISIBLE)) {
            binding.btnTop.setVisibility(shouldShowBtn ? View.VISIBLE : View.GONE);
        }

        // Stored for the threshold check on the next scroll event.
        mActivity.scrollDistance = y;
    }
}
