/*
 * Handles the network outcomes of loading a comment's detail and its further reply pages, feeding
 * them into the activity's reply adapter, header binding and loading view. Kind 0 receives the
 * first detail result, kind 1 a request failure, and any other kind a later page of replies. The
 * refresh flag marks a full reload. Only on a refresh is the loading view switched and the shared
 * static failure counter on CdnRetryInterceptor touched: reset on a detail result, incremented on
 * a failure.
 */
package com.selvirix.callbacks;

import com.app.startup.UiCallback;
import com.velvinia.binding.ArticleCommentDetailBinding;
import com.click.ClickThrottle;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.userconfig.LoadingView;
import com.net.ping.AppUtils;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentDetail;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.article.CommentDetailView;

import java.util.Arrays;
import java.util.List;

public final class CommentDetailLoadHandler implements Function1 {
    public final int kind;
    public final ArticleCommentDetailActivity activity;
    /**
     * Forwarded to setItems with each batch, and gates the loading-view and failure-counter
     * updates.
     */
    public final boolean refresh;

    /**
     * Fixes kind at 2, which falls to the default branch, so this constructor is for reply page
     * results.
     */
    public CommentDetailLoadHandler(ArticleCommentDetailActivity articleCommentDetailActivity, boolean refresh) {
        this.kind = 2;
        this.activity = articleCommentDetailActivity;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean refresh = this.refresh;
        boolean hasMore = false;
        ArticleCommentDetailActivity articleCommentDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                if (refresh) {
                    // The counter is reset on any detail response during a refresh, success or
                    // not, before the success check runs.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (xuSimpleResult.isSuccess()) {
                        ((LoadingView) articleCommentDetailActivity.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) articleCommentDetailActivity.loadingView.getValue()).showError();
                        // A failed detail refresh shows the error state and a dialog whose kind 4
                        // handler calls loadData(true).
                        articleCommentDetailActivity.showDialog(new ArticleCommentDetailHandler(articleCommentDetailActivity, 4));
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    articleCommentDetailActivity.replyAdapter.setHasFooter(true);
                    CommentDetailView commentDetailView = articleCommentDetailActivity.getBinding().list;
                    ArticleCommentItem comment = ((ArticleCommentDetail) xuSimpleResult.getData()).getComment();
                    ArticleCommentDetailBinding articleCommentDetailBinding = commentDetailView.binding;
                    articleCommentDetailBinding.setComment(comment);
                    articleCommentDetailBinding.btnLike.setSelected(comment.getHasLike());
                    // The toolbar title is set only when replyCount is above zero, so with zero
                    // replies it keeps its current title. For example, a count of 3 is passed
                    // through String.format into the reply-count string resource.
                    if (((ArticleCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount() > 0) {
                        String stringFromContext = AppUtils.getStringFromContext(articleCommentDetailActivity, R.string.common_comment_reply_count);
                        Object[] objArr = {Integer.valueOf(((ArticleCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount())};
                        String format = String.format(stringFromContext, Arrays.copyOf(objArr, objArr.length));
                        articleCommentDetailActivity.getBinding().toolbar.setTitle(format);
                    }
                    // An empty article id leaves the root without a click action. Otherwise an id
                    // such as 42 gives the path article/detail?articleId=42, attached through
                    // UiCallback with a 1000 ms click throttle.
                    if (((ArticleCommentDetail) xuSimpleResult.getData()).getArticle().getId().length() > 0) {
                        String articleUrl = kotlin.jvm.internal.Intrinsics.stringPlus("article/detail?articleId=", ((ArticleCommentDetail) xuSimpleResult.getData()).getArticle().getId());
                        ClickThrottle.setThrottledClick(articleCommentDetailActivity.getBinding().root, 1000L, new UiCallback(articleCommentDetailActivity, articleUrl, 8));
                    }
                    // The next cursor is both the footer text and the paging signal. A non-empty
                    // value makes hasMore true, and an empty one marks the last page, so the
                    // adapter gets false.
                    String next = ((ArticleCommentDetail) xuSimpleResult.getData()).getNext();
                    articleCommentDetailActivity.replyAdapter.setFooterText(next);
                    List<? extends Object> replies = ((ArticleCommentDetail) xuSimpleResult.getData()).getReplies();
                    if (((ArticleCommentDetail) xuSimpleResult.getData()).getNext().length() > 0) {
                        hasMore = true;
                    }
                    articleCommentDetailActivity.replyAdapter.setItems(replies, hasMore, refresh);
                    articleCommentDetailActivity.updateReplies(((ArticleCommentDetail) xuSimpleResult.getData()).getReplies());
                }
                return unit;
            case 1:
                // Only a failed refresh bumps the counter and shows the error view, so a failed
                // page load leaves the current list visible. Both cases show a dialog whose kind 1
                // handler calls loadData(true).
                if (refresh) {
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) articleCommentDetailActivity.loadingView.getValue()).showError();
                }
                articleCommentDetailActivity.showDialog(new ArticleCommentDetailHandler(articleCommentDetailActivity, 1));
                return unit;
            // Later pages update only the adapter and updateReplies; the header comment, like
            // state and toolbar title stay as the detail load left them.
            default:
                XuSimplePage xuSimplePage = (XuSimplePage) obj;
                if (xuSimplePage.isSuccess()) {
                    articleCommentDetailActivity.replyAdapter.setHasFooter(true);
                    String next2 = xuSimplePage.getData().getNext();
                    articleCommentDetailActivity.replyAdapter.setFooterText(next2);
                    List<? extends Object> items = xuSimplePage.getData().getItems();
                    if (xuSimplePage.getData().getNext().length() > 0) {
                        hasMore = true;
                    }
                    articleCommentDetailActivity.replyAdapter.setItems(items, hasMore, refresh);
                    articleCommentDetailActivity.updateReplies(xuSimplePage.getData().getItems());
                }
                return unit;
        }
    }

    /**
     * Lets callers pick any kind; note the argument order differs from the two-argument
     * constructor.
     */
    public CommentDetailLoadHandler(boolean refresh, ArticleCommentDetailActivity articleCommentDetailActivity, int kind) {
        this.kind = kind;
        this.refresh = refresh;
        this.activity = articleCommentDetailActivity;
    }
}
