/*
 * Kotlin no-argument function object: invoking it calls setImmersive(true) on the stored activity.
 */
package com.selvirix.callbacks;

import com.solrenix.film.video.ui.article.ArticleListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry that the article list offers after a failed first page (kind 0: an unsuccessful
 * result, kind 1: a failed request): loads the first page again.
 */
public final class ArticleListRetryCallback implements Function0 {
    public final ArticleListActivity activity;
    public final int kind;

    public ArticleListRetryCallback(ArticleListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.setImmersive(true);
        // Returning Unit lets it stand where Kotlin expects a () -> Unit.
        return Unit.INSTANCE;
    }
}
