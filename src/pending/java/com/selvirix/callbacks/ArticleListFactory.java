/*
 * Zero-argument factory for the article list screen. Kind 0 creates a layout binder over the
 * binding's stateLayout through a new StateController. Any other kind triggers loadData(false) and
 * returns Unit.
 */
package com.selvirix.callbacks;

import com.velvinia.binding.ActivityVodDetailBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import com.lanvotro.StateController;

public final class ArticleListFactory implements Function0 {
    public final int kind;
    public final ArticleListActivity activity;

    public ArticleListFactory(ArticleListActivity articleListActivity, int kind) {
        this.kind = kind;
        this.activity = articleListActivity;
    }

    @Override
    public final Object invoke() {
        ArticleListActivity articleListActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The lazy binding is read and cast to ActivityVodDetailBinding to reach its
                // stateLayout; a binding of another type throws ClassCastException.
                return new StateController().createLayoutBinder(((ActivityVodDetailBinding) articleListActivity.binding.getValue()).stateLayout);
            default:
                articleListActivity.loadData(false);
                return Unit.INSTANCE;
        }
    }
}
