/*
 * Zero-argument factory for the comment detail screen. Kind 0 builds the ViewHolder3 reply view
 * wired to a ReplyHandler, and kind 1 wraps the binding's stateLayout in a LoadingView. Any other
 * kind triggers loadData(false) and returns Unit.
 */
package com.selvirix.callbacks;

import com.solrenix.film.video.ui.article.ReplyHandler;
import com.userconfig.LoadingView;
import com.fenridex.ViewHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.lanvotro.StateController;

public final class CommentDetailFactory implements Function0 {
    public final int kind;
    public final ArticleCommentDetailActivity activity;

    public CommentDetailFactory(ArticleCommentDetailActivity articleCommentDetailActivity, int kind) {
        this.kind = kind;
        this.activity = articleCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        ArticleCommentDetailActivity articleCommentDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                return new ViewHolder3(articleCommentDetailActivity, new ReplyHandler(articleCommentDetailActivity));
            case 1:
                return new LoadingView(articleCommentDetailActivity.getBinding().stateLayout);
            // Only kinds 0 and 1 give back a usable object; this branch exists for its side
            // effect, and callers get Unit.
            default:
                articleCommentDetailActivity.loadData(false);
                return Unit.INSTANCE;
        }
    }
}
