/*
 * Handles clicks on the article comments screen, with kind choosing the action: 0 closes the
 * activity, 1 reloads from the first page with refresh true, and any other value opens the comment
 * dialog.
 */
package com.selvirix.callbacks;

import android.view.View;

import com.fenridex.CommentDialog;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;

public final class ArticleCommentsClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    public final ArticleCommentsActivity activity;

    public ArticleCommentsClickListener(ArticleCommentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleCommentsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    activity.loadData(true);
                    return;
                }
            default:
                {
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    ((CommentDialog) activity.commentDialog.getValue()).open();
                    return;
                }
        }
    }
}
