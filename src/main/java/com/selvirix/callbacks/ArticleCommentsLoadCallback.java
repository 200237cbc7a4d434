/*
 * Turns one page of article comments, or a failure to load it, into updates on the comments
 * activity. On success the adapter gets the page and its next-page token, and a refresh also adds
 * the article header. The ids of liked and deletable comments and replies are written into the
 * activity's four state holders. Refresh loads also drive the loading view and the shared static
 * counter in CdnRetryInterceptor: any refresh result resets it, and a thrown error raises it.
 * Failures hand the activity an ArticleCommentsCallback of kind 4 or 5, which reloads from the
 * start when run.
 */
package com.selvirix.callbacks;

import com.lanvotro.StateCanDelete;
import com.lanvotro.StateHasLike;
import com.lanvotro.CanDeleteState;
import com.lanvotro.HasLikeState;
import com.c.data.XuSimpleResult;
import com.collection.ListUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.net.ping.ViewDataBinder;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.data.ArticleCommentList;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.userconfig.LoadingView;

import java.util.ArrayList;

public final class ArticleCommentsLoadCallback implements Function1 {
    // 0 handles the loaded page, anything else the load error
    public final int kind;
    public final boolean refresh;
    public final ArticleCommentsActivity activity;

    public ArticleCommentsLoadCallback(boolean refresh, ArticleCommentsActivity activity, int kind) {
        this.kind = kind;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        ArticleCommentsActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (kind) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    if (refresh) {
                        // Any result that arrives, even a failed one, clears the counter; only the
                        // thrown-error branch increments it.
                        CdnRetryInterceptor.logicFailuresDefault = 0;
                        if (result.isSuccess()) {
                            ((LoadingView) activity.loadingView.getValue()).showContent();
                        } else {
                            ((LoadingView) activity.loadingView.getValue()).showError();
                            // Only a refreshing load with a failed result gets a retry action
                            // here; a failed later page changes nothing on screen.
                            activity.handleRequestError(new ArticleCommentsCallback(activity, 4));
                        }
                    }
                    if (result.isSuccess()) {
                        activity.adapter.setEmptyViewEnabled(true);
                        String next = ((ArticleCommentList) result.getData()).getNext();
                        LoadMoreAdapter adapter = activity.adapter;
                        adapter.setNextToken(next);
                        // The second argument says whether more pages exist: an empty next token
                        // such as "" gives false, so loading stops. The refresh flag is passed to
                        // submit unchanged.
                        adapter.submit(((ArticleCommentList) result.getData()).getItems(),
                                ((ArticleCommentList) result.getData()).getNext().length() > 0, refresh);
                        // A first page starts with its header row (ItemListAdapter.addHeader).
                        if (refresh) adapter.addHeader(((ArticleCommentList) result.getData()).getArticle());
                        activity.comments.addAll(((ArticleCommentList) result.getData()).getItems());
                        // remember liked and deletable comments and replies by id
                        for (ArticleCommentItem item : ((ArticleCommentList) result.getData()).getItems()) {
                            if (item.getHasLike()) {
                                ViewDataBinder binder = (StateHasLike) activity.likedComments.getValue();
                                String id = item.getId();
                                // Only ids whose flag is set are written, always with
                                // Boolean.TRUE; ids without the flag are never passed to the
                                // holder.
                                binder.update(Boolean.TRUE, id);
                            }
                            if (item.getCanDeleteX()) {
                                ViewDataBinder binder = (StateCanDelete) activity.deletableComments.getValue();
                                String id = item.getId();
                                binder.update(Boolean.TRUE, id);
                            }
                        }
                        Iterable items = ((ArticleCommentList) result.getData()).getItems();
                        // The replies of every comment are first flattened into one list so they
                        // can be checked in a single pass.
                        ArrayList list = new ArrayList<>();
                        for (ArticleCommentItem item : (Iterable<ArticleCommentItem>) items) {
                            ListUtils.addAll(list, item.getReplies());
                        }
                        for (ArticleCommentReply reply : (ArrayList<ArticleCommentReply>) list) {
                            if (reply.getHasLike()) {
                                ViewDataBinder binder = (HasLikeState) activity.likedReplies.getValue();
                                String id = reply.getId();
                                binder.update(Boolean.TRUE, id);
                            }
                            if (reply.getCanDeleteX()) {
                                // Replies have their own like and delete holders, so comment ids
                                // and reply ids are recorded apart.
                                ViewDataBinder binder = (CanDeleteState) activity.deletableReplies.getValue();
                                String id = reply.getId();
                                binder.update(Boolean.TRUE, id);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    if (refresh) {
                        // A thrown error raises the shared counter only on refresh loads, and the
                        // loading view then switches to its error state.
                        CdnRetryInterceptor.logicFailuresDefault++;
                        ((LoadingView) activity.loadingView.getValue()).showError();
                    }
                    // Unlike a failed result, a thrown error always installs a retry action, for
                    // later pages too; kind 5 reloads from the first page when run.
                    activity.handleRequestError(new ArticleCommentsCallback(activity, 5));
                    return unit;
                }
        }
    }
}
