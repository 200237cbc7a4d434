package com.selvirix.callbacks;

import android.view.View;

import com.velvinia.binding.ArticleDetailBinding;
// Left out with kind 1 below: import com.velvinia.binding.CinemaBinding;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Shows the back-to-top button once the scroll position passes a threshold.
 */
public final class ScrollToTopListener implements View.OnScrollChangeListener {
    // 0: article detail, 1: cinema, 2: download list
    public final int kind;
    public final int threshold;
    /**
     * A ViewBinding for kinds 0 and 1, the DownloadListActivity for kind 2.
     */
    public final Object target;

    public ScrollToTopListener(int threshold, ViewBinding binding, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.target = binding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int threshold = this.threshold;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    KProperty[] properties = ArticleDetailActivity.delegatedProperties;
                    // Strictly past the threshold: at exactly the threshold the button stays
                    // hidden.
                    boolean show = scrollY > threshold;
                    ArticleDetailBinding binding = (ArticleDetailBinding) target;
                    View btnTop = binding.topButton;
                    // Visibility is set only on a change, avoiding repeated layout work on every
                    // scroll event.
                    if (show != (btnTop.getVisibility() == View.VISIBLE)) {
                        binding.topButton.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                    return;
                }
            case 1:
                // Left out: reads a cinema binding (CinemaBinding.btnTop) that no layout or screen has; the app never builds kind 1.
                /*
                {
                int stable = CinemaActivity.$stable;
                boolean show = scrollY > threshold;
                CinemaBinding binding = (CinemaBinding) target;
                View btnTop = binding.btnTop;
                if (show != (btnTop.getVisibility() == View.VISIBLE)) {
                binding.btnTop.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                return;
                }
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                {
                    KProperty[] properties = DownloadListActivity.delegatedProperties;
                    View btnTop = ((DownloadListActivity) target).getBinding().btnTop;
                    // Here the button shows at the threshold itself and visibility is set on every
                    // event.
                    btnTop.setVisibility(scrollY >= threshold ? View.VISIBLE : View.GONE);
                    return;
                }
        }
    }

    /**
     * Builds the download-list variant, which needs the activity because it reads the binding from
     * it on each scroll.
     */
    public ScrollToTopListener(DownloadListActivity activity, int threshold) {
        this.kind = 2;
        this.target = activity;
        this.threshold = threshold;
    }
}
