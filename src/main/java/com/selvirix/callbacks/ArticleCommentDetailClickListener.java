/*
 * Click listener that either closes the comment detail screen or reloads its data. A kind number
 * fixed at construction picks the action, so one class can serve several views.
 */
package com.selvirix.callbacks;

import android.view.View;

import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;

public final class ArticleCommentDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ArticleCommentDetailActivity activity;

    public ArticleCommentDetailClickListener(ArticleCommentDetailActivity articleCommentDetailActivity, int kind) {
        this.kind = kind;
        this.activity = articleCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArticleCommentDetailActivity articleCommentDetailActivity = this.activity;
        switch (this.kind) {
            // Kind 0 finishes the activity. Every other kind calls loadData with true, the same
            // call the retry handlers in ArticleCommentDetailHandler make.
            case 0:
                articleCommentDetailActivity.finish();
                return;
            default:
                articleCommentDetailActivity.loadData(true);
                return;
        }
    }
}
