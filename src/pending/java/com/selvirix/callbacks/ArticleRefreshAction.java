/*
 * Function1 bound to one ArticleListActivity, for callers that pass it a LineItem.
 */
package com.selvirix.callbacks;

import com.c.data.LineItem;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ArticleListActivity;

/**
 * Both kinds do the same thing: check the argument, reload the activity's list with refresh(true),
 * and return Unit.INSTANCE.
 */
public final class ArticleRefreshAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ArticleListActivity activity;

    public ArticleRefreshAction(ArticleListActivity articleListActivity, int i) {
        this.kind = i;
        this.activity = articleListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        KProperty[] itemProvider2Arr = ArticleListActivity.delegatedProperties;
        // The cast runs before the null check, so an argument that is not a LineItem throws
        // ClassCastException. A null argument passes the cast and is then rejected by
        // checkNotNullParameter.
        LineItem lineItem = (LineItem) obj;
        ArticleListActivity articleListActivity = this.activity;
        // Any kind other than 0, including negatives, takes the default branch.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItem, "it");
                articleListActivity.refresh(true);
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItem, "it");
                articleListActivity.refresh(true);
                return unit;
        }
    }
}
