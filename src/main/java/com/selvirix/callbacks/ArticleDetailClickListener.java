/*
 * Click listener for the article detail screen. A caseIndex of 0 finishes the activity, and any
 * other value reloads the article through loadArticle(true).
 */
package com.selvirix.callbacks;

import android.view.View;

import com.solrenix.film.video.ui.article.ArticleDetailActivity;

/** View.OnClickListener implementations for [ArticleDetailActivity]. */
public final class ArticleDetailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ArticleDetailActivity activity;

    public ArticleDetailClickListener(ArticleDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only index 0 closes the screen; every other value, negatives included, reloads.
        switch (caseIndex) {
            case 0:
                closeScreen();
                break;
            default:
                reload();
                break;
        }
    }

    private void closeScreen() {
        activity.finish();
    }

    private void reload() {
        activity.loadArticle(true);
    }
}
