/*
 * Handles clicks on the article list screen: kind 0 reloads the list with refresh true, and every
 * other kind finishes the activity.
 */
package com.selvirix.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.article.ArticleListActivity;

public final class ArticleListClickListener implements View.OnClickListener {
    // 0 reloads the list, anything else closes the screen
    public final int kind;
    public final ArticleListActivity activity;

    public ArticleListClickListener(ArticleListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleListActivity activity = this.activity;
        // Kinds are not range-checked, so any value other than 0, such as 1 or 7, reaches the
        // finish branch.
        switch (kind) {
            case 0:
                {
                    KProperty[] properties = ArticleListActivity.delegatedProperties;
                    activity.loadData(true);
                    return;
                }
            default:
                {
                    KProperty[] properties = ArticleListActivity.delegatedProperties;
                    activity.finish();
                    return;
                }
        }
    }
}
