/*
 * Handles one page of comments for the article detail screen, and the refresh flag says whether
 * the page is the first one or an appended one. On success it marks the adapter loaded, sets the
 * footer from the next cursor, appends the items, and adds the article header row for a first
 * page. It then records like and delete permissions for every comment and reply in the activity's
 * shared state holders, keyed by id. On failure it calls showRetry, and a first-page failure also
 * shows the error state and raises the shared failure counter.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleResult;
import com.net.ping.ViewDataBinder;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.data.ArticleCommentList;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.lanvotro.StateCanDelete;
import com.lanvotro.StateHasLike;
import com.lanvotro.CanDeleteState;
import com.lanvotro.HasLikeState;

import java.util.ArrayList;

/** Comment list result and error callbacks for [ArticleDetailActivity]. */
public final class CommentListResultCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    public final boolean refresh;

    public final ArticleDetailActivity activity;

    public CommentListResultCallback(boolean refresh, ArticleDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                onCommentsLoaded((XuSimpleResult) o);
                break;
            default:
                onCommentsFailed((Throwable) o);
                break;
        }
        // Every branch returns the same Unit.INSTANCE value, so callers get no result back.
        return Unit.INSTANCE;
    }

    private void onCommentsLoaded(XuSimpleResult result) {
        // Only a first-page load clears the shared counter, and it does so before the result is
        // checked.
        if (refresh) {
            CdnRetryInterceptor.logicFailuresDefault = 0;
        }
        if (result.isSuccess()) {
            activity.commentAdapter.setLoaded(true);
            String next = ((ArticleCommentList) result.getData()).getNext();
            LoadMoreAdapter adapter = activity.commentAdapter;
            // The footer shows the next cursor string as it came back.
            adapter.setFooterText(next);
            // More pages are assumed when next is non-empty, so getNext must be non-null. The
            // refresh flag goes to addPage as well.
            adapter.addPage(((ArticleCommentList) result.getData()).getItems(),
                    ((ArticleCommentList) result.getData()).getNext().length() > 0, refresh);
            // A first page starts with its header row (ItemListAdapter.addHeader).
            if (refresh) adapter.addHeader(((ArticleCommentList) result.getData()).getArticle());
            // Remember the like and delete state of every comment
            for (ArticleCommentItem item : ((ArticleCommentList) result.getData()).getItems()) {
                // Only true flags are written, so an id marked earlier is not cleared by a later
                // false.
                if (item.getHasLike()) {
                    ViewDataBinder state = (StateHasLike) activity.commentLikeState.getValue();
                    String id = item.getId();
                    state.setValue(Boolean.TRUE, id);
                }
                if (item.getCanDeleteX()) {
                    ViewDataBinder state = (StateCanDelete) activity.commentDeleteState.getValue();
                    String id = item.getId();
                    state.setValue(Boolean.TRUE, id);
                }
            }
            // Replies from every comment on the page are collected into one list for the same
            // pass.
            ArrayList<ArticleCommentReply> replies = new ArrayList<>();
            for (ArticleCommentItem item : ((ArticleCommentList) result.getData()).getItems()) {
                kotlin.collections.CollectionsKt.addAll(replies, item.getReplies());
            }
            // Same for every reply
            for (ArticleCommentReply reply : replies) {
                if (reply.getHasLike()) {
                    ViewDataBinder state = (HasLikeState) activity.replyLikeState.getValue();
                    String id = reply.getId();
                    state.setValue(Boolean.TRUE, id);
                }
                if (reply.getCanDeleteX()) {
                    ViewDataBinder state = (CanDeleteState) activity.replyDeleteState.getValue();
                    String id = reply.getId();
                    state.setValue(Boolean.TRUE, id);
                }
            }
        }
    }

    private void onCommentsFailed(Throwable it) {
        if (refresh) {
            // Load-more failures leave the counter and the screen state alone and only offer a
            // retry.
            CdnRetryInterceptor.logicFailuresDefault++;
            activity.getInputHelper().showError();
        }
        activity.showRetry(null);
    }
}
