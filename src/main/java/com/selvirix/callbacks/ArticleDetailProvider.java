/*
 * Zero-argument factory for the article detail screen. Kinds 0 to 2 change activity state (posting
 * flag, reply target, comment refresh) and return Unit. Kinds 3 and up return objects: a
 * LoadingView over the state layout, the web view, a CommentDialog wired to PostCommentHandler, or
 * a ViewHolder3 wired to ReplyHandler. Callers must use a kind that returns what they expect,
 * since the result is typed as Object.
 */
package com.selvirix.callbacks;

import com.userconfig.LoadingView;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.lanvotro.StateController;

public final class ArticleDetailProvider implements Function0 {
    public final int kind;
    public final ArticleDetailActivity activity;

    public ArticleDetailProvider(ArticleDetailActivity articleDetailActivity, int kind) {
        this.kind = kind;
        this.activity = articleDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArticleDetailActivity articleDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                articleDetailActivity.setPosting(false);
                return unit;
            case 1:
                // Both reply fields are cleared together so neither keeps a value from an earlier
                // reply.
                articleDetailActivity.isReplying = false;
                articleDetailActivity.replyToId = "";
                return unit;
            case 2:
                articleDetailActivity.refreshComments(false);
                return unit;
            case 3:
                return new LoadingView(articleDetailActivity.getContentBinding().stateLayout);
            case 4:
                return articleDetailActivity.getContentBinding().webView;
            case 5:
                return new CommentDialog(articleDetailActivity, new ArticleDetailActivity.PostCommentHandler(articleDetailActivity));
            // Kind 6 and any higher value build the ViewHolder3 reply view.
            default:
                return new ViewHolder3(articleDetailActivity, new ArticleDetailActivity.ReplyHandler(articleDetailActivity));
        }
    }
}
