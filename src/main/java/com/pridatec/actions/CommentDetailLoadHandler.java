/*
 * Handles results for the comment detail screen, with type choosing the body: 0 applies a loaded
 * comment with its first replies, 1 reacts to a load error, and any other value applies a further
 * page of replies. The refresh flag separates a first or reloaded load from a later page. When
 * refresh is set, it gates the loading view and the shared static counter
 * CdnRetryInterceptor.logicFailuresDefault, which a refresh result resets and a refresh error
 * increments. Both success paths feed the activity's replyAdapter the same way: footer on, footer
 * text from the next cursor, items, then syncReplyStates.
 */
package com.pridatec.actions;

import com.peldero.LoadMoreAdapter;
import com.net.ping.AppUtils;
import com.velvinia.binding.ViewVodCommentDetailBinding;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import com.click.ClickUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.userconfig.LoadingView;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentDetail;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentDetailView;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;

import java.util.Arrays;
import java.util.List;

public final class CommentDetailLoadHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final VodCommentDetailActivity activity;
    /**
     * Also forwarded unchanged as the third argument of setItems.
     */
    public final boolean refresh;

    /**
     * Always sets type to 2, so objects built here only run the default reply-page body.
     */
    public CommentDetailLoadHandler(VodCommentDetailActivity vodCommentDetailActivity, boolean refresh) {
        this.type = 2;
        this.activity = vodCommentDetailActivity;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                XuSimpleResult result = (XuSimpleResult) obj;
                if (this.refresh) {
                    // Reset as soon as any refresh result arrives, even an unsuccessful one; only
                    // the type 1 error body increments it.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (result.isSuccess()) {
                        ((LoadingView) this.activity.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) this.activity.loadingView.getValue()).hide();
                        VodCommentDetailActivity retryActivity = this.activity;
                        // A failed refresh hides the loading view and passes showDialog a
                        // VodCommentDetailActivityHandler of variant 4. The success block below is
                        // then skipped.
                        retryActivity.showDialog(new VodCommentDetailActivityHandler(retryActivity, 4));
                    }
                }
                if (result.isSuccess()) {
                    // The footer is switched on before the footer text and items are set, so those
                    // values land on a visible footer.
                    this.activity.replyAdapter.setHasFooter(true);
                    CommentDetailView commentDetailView = this.activity.getBinding().commentDetailView;
                    VodCommentItem comment = ((VodCommentDetail) result.getData()).getComment();
                    ViewVodCommentDetailBinding detailBinding = commentDetailView.binding;
                    detailBinding.setItem(comment);
                    detailBinding.likeCountView.setSelected(comment.getHasLike());
                    // The toolbar title is rewritten only for a positive count. For example, a
                    // count of 3 formats the reply-count string resource with 3. At 0, the title
                    // stays as it was.
                    if (((VodCommentDetail) result.getData()).getComment().getReplyCount() > 0) {
                        this.activity.getBinding().toolbar.setTitle(String.format(AppUtils.getString(this.activity, R.string.common_comment_reply_count), Arrays.copyOf(new Object[]{Integer.valueOf(((VodCommentDetail) result.getData()).getComment().getReplyCount())}, 1)));
                    }
                    // The vod view only becomes clickable when the vod id is non-empty. For id
                    // "42" the link is "vod/detail?vodId=42", attached with a 1000 ms throttle
                    // through a CommentClickHandler of variant 1.
                    if (((VodCommentDetail) result.getData()).getVod().getId().length() > 0) {
                        VodCommentDetailActivity vodActivity = this.activity;
                        String url = kotlin.jvm.internal.Intrinsics.stringPlus("vod/detail?vodId=", ((VodCommentDetail) result.getData()).getVod().getId());
                        ClickUtils.setThrottledClick(vodActivity.getBinding().vodView, 1000L, new CommentClickHandler(vodActivity, url, 1));
                    }
                    // next is the cursor for the following page, and it is also shown as the
                    // footer text.
                    String str = ((VodCommentDetail) result.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = this.activity.replyAdapter;
                    loadMoreAdapter.setFooterText(str);
                    List<VodCommentReply> replies = ((VodCommentDetail) result.getData()).getReplies();
                    boolean hasMore = true;
                    // An empty cursor means no further page. For example, next "" gives hasMore
                    // false, while any non-empty next keeps it true.
                    if (((VodCommentDetail) result.getData()).getNext().length() <= 0) {
                        hasMore = false;
                    }
                    loadMoreAdapter.setItems(replies, hasMore, this.refresh);
                    // Given the same reply list that was just placed in the adapter.
                    this.activity.syncReplyStates(((VodCommentDetail) result.getData()).getReplies());
                }
                return Unit.INSTANCE;
            case 1:
                if (this.refresh) {
                    // Only refresh errors count. Errors on later pages leave the counter and the
                    // loading view alone.
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) this.activity.loadingView.getValue()).hide();
                }
                VodCommentDetailActivity errorActivity = this.activity;
                // The error dialog, variant 1, is shown whether or not this was a refresh.
                errorActivity.showDialog(new VodCommentDetailActivityHandler(errorActivity, 1));
                return Unit.INSTANCE;
            default:
                // An unsuccessful page changes nothing. A successful one repeats the footer,
                // cursor and items steps of type 0, using the page's next and items.
                XuSimplePage page = (XuSimplePage) obj;
                if (page.isSuccess()) {
                    this.activity.replyAdapter.setHasFooter(true);
                    String next = page.getData().getNext();
                    LoadMoreAdapter pageAdapter = this.activity.replyAdapter;
                    pageAdapter.setFooterText(next);
                    List items = page.getData().getItems();
                    boolean pageHasMore = true;
                    if (page.getData().getNext().length() <= 0) {
                        pageHasMore = false;
                    }
                    pageAdapter.setItems(items, pageHasMore, this.refresh);
                    this.activity.syncReplyStates(page.getData().getItems());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts any type value. Note that the argument order differs from the other constructor.
     */
    public CommentDetailLoadHandler(boolean refresh, VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.type = i;
        this.refresh = refresh;
        this.activity = vodCommentDetailActivity;
    }
}
