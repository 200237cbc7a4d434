package com.selvirix.callbacks;

import com.c.data.LineItem;
import com.delegates.ItemProvider2;
import com.krW.I9l;
import com.solrenix.film.video.ui.article.ArticleListActivity;

/**
 * Both kinds do the same thing: check the argument, reload the activity's list with refresh(true),
 * and return I9l.m64.
 */
public final class ArticleRefreshAction implements com.KHg.gzN {
    public final int kind;
    public final ArticleListActivity activity;

    public ArticleRefreshAction(ArticleListActivity articleListActivity, int i) {
        this.kind = i;
        this.activity = articleListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        I9l unit = I9l.m64;
        int i = this.kind;
        ItemProvider2[] itemProvider2Arr = ArticleListActivity.delegatedProperties;
        // Throws ClassCastException if the argument is not a LineItem.
        LineItem lineItem = (LineItem) obj;
        ArticleListActivity articleListActivity = this.activity;
        switch (i) {
            case 0:
                com.DK4.aZT.Pun(lineItem, "it");
                articleListActivity.refresh(true);
                return unit;
            default:
                com.DK4.aZT.Pun(lineItem, "it");
                articleListActivity.refresh(true);
                return unit;
        }
    }
}
