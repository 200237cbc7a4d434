/*
 * Builds objects for an article comments screen on demand, with the role fixed by caseIndex at
 * construction and picked by the switch in invoke. Case 0 wraps the binding's lytState in a
 * LoadingView. Case 1 reloads the comments. Case 2 builds a CommentDialog wired to a
 * PostCommentFunction, and any other index builds the reply dialog wired to a ReplyFunction, both
 * bound to the same activity.
 */
package com.selvirix.callbacks;

import com.userconfig.LoadingView;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.Unit;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.solrenix.film.video.ui.article.PostCommentFunction;
import com.solrenix.film.video.ui.article.ReplyFunction;
import com.lanvotro.StateController;

/** () -> T implementations for [ArticleCommentsActivity]. */
public final class ArticleCommentsFactory implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public final ArticleCommentsActivity activity;

    public ArticleCommentsFactory(ArticleCommentsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 are matched, so every other index, negatives included, falls through to
        // the reply dialog.
        switch (caseIndex) {
            case 0:
                return createLayoutController();
            case 1:
                retryLoad();
                // Function0 must hand back an object, so the side-effect-only case returns Unit.
                return Unit.INSTANCE;
            case 2:
                return createCommentDialog();
            default:
                return createReplyDialog();
        }
    }

    private Object createLayoutController() {
        return new LoadingView(activity.getBinding().lytState);
    }

    private void retryLoad() {
        activity.loadComments(false);
    }

    private CommentDialog createCommentDialog() {
        return new CommentDialog(activity, new PostCommentFunction(activity));
    }

    private ViewHolder3 createReplyDialog() {
        return new ViewHolder3(activity, new ReplyFunction(activity));
    }
}
