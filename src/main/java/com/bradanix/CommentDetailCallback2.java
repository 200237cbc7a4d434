/*
 * One callback type handles three steps of the comment detail screen, picked by $r8$classId: id 0
 * takes the first detail result (comment header, thread link and first replies), id 1 takes a
 * request failure, and any other id takes a further page of replies. Each instance holds the
 * activity it updates and a flag. When the flag is set, the first-load and failure branches also
 * drive the activity's loading view, a failure dialog and the static failure counter on
 * CdnRetryInterceptor. Both result branches pass the flag as the third argument of setItems.
 */
package com.bradanix;

import com.pridatec.actions.CommentClickHandler;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import com.click.ClickUtils;
import com.net.ping.AppUtils;
import com.velvinia.binding.ViewThreadCommentDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentDetail;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentDetailView;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.strings.StringHelper;

import java.util.Arrays;
import java.util.List;

public final class CommentDetailCallback2 implements Function1 {
    /**
     * Picks the branch of invoke: 0 for a detail result, 1 for a failure, anything else for a
     * reply page.
     */
    public final int $r8$classId;
    public final ThreadCommentDetailActivity f$0;
    /**
     * Flag that gates the loading-view, dialog and counter steps and is passed on to setItems.
     */
    public final boolean f$1;

    /**
     * Always sets id 2, so instances built this way only run the reply-page branch.
     */
    public CommentDetailCallback2(ThreadCommentDetailActivity threadCommentDetailActivity, boolean z) {
        this.$r8$classId = 2;
        this.f$0 = threadCommentDetailActivity;
        this.f$1 = z;
    }

    /**
     * The caller picks the branch here; the argument order differs from the other constructor.
     */
    public CommentDetailCallback2(boolean z, ThreadCommentDetailActivity threadCommentDetailActivity, int i) {
        this.$r8$classId = i;
        this.f$1 = z;
        this.f$0 = threadCommentDetailActivity;
    }

    @Override // com.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.f$1;
        boolean z2 = false;
        ThreadCommentDetailActivity threadCommentDetailActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) obj;
                KProperty[] properties = ThreadCommentDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // With the flag set, any delivered result resets the failure counter to 0, even an
                // unsuccessful one, before the loading view shows content or the error state.
                if (z) {
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (it.isSuccess()) {
                        ((LoadingView) threadCommentDetailActivity.refreshHelper.getValue()).showContent();
                    } else {
                        ((LoadingView) threadCommentDetailActivity.refreshHelper.getValue()).showError();
                        threadCommentDetailActivity.showDialog(new ThreadCommentDetailCallback(threadCommentDetailActivity, 1));
                    }
                }
                // Views and the list are filled only on success, whether or not the flag is set.
                if (it.isSuccess()) {
                    threadCommentDetailActivity.adapter.setHasFooter(true);
                    CommentDetailView commentDetailView = threadCommentDetailActivity.getBinding().comment;
                    ThreadCommentItem item = ((ThreadCommentDetail) it.getData()).getComment();
                    Intrinsics.checkNotNullParameter(item, "item");
                    ViewThreadCommentDetailBinding viewThreadCommentDetailBinding = commentDetailView.binding;
                    viewThreadCommentDetailBinding.setItem(item);
                    viewThreadCommentDetailBinding.nameView.setSelected(item.getHasLike());
                    // The title is set only for a positive count; with 3 replies the
                    // common_comment_reply_count string is formatted with 3. At 0 the title stays
                    // unchanged.
                    if (((ThreadCommentDetail) it.getData()).getComment().getReplyCount() > 0) {
                        threadCommentDetailActivity.getBinding().toolbar.setTitle(String.format(AppUtils.getStringFromContext(threadCommentDetailActivity, R.string.common_comment_reply_count), Arrays.copyOf(new Object[]{Integer.valueOf(((ThreadCommentDetail) it.getData()).getComment().getReplyCount())}, 1)));
                    }
                    // The detail button is wired only when the thread id is non-empty. Video
                    // threads route to clipDetail and the rest to articleDetail, so an id of "42"
                    // on a video gives "thread/clipDetail?threadId=42". Taps are throttled to one
                    // per 1000 ms.
                    if (((ThreadCommentDetail) it.getData()).getThread().getId().length() > 0) {
                        ClickUtils.setThrottledClickListener(threadCommentDetailActivity.getBinding().btnDetail, 1000L, new CommentClickHandler(threadCommentDetailActivity, ((ThreadCommentDetail) it.getData()).getThread().isVideo() ? StringHelper.concat("thread/clipDetail?threadId=", ((ThreadCommentDetail) it.getData()).getThread().getId()) : StringHelper.concat("thread/articleDetail?threadId=", ((ThreadCommentDetail) it.getData()).getThread().getId()), 11));
                    }
                    String str = ((ThreadCommentDetail) it.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = threadCommentDetailActivity.adapter;
                    loadMoreAdapter.setFooterText(str);
                    List<ThreadCommentReply> replies = ((ThreadCommentDetail) it.getData()).getReplies();
                    // More pages are reported only when the next cursor is non-empty.
                    if (((ThreadCommentDetail) it.getData()).getNext().length() > 0) {
                        z2 = true;
                    }
                    loadMoreAdapter.setItems(replies, z2, z);
                    // Runs after setItems, with the same replies list.
                    threadCommentDetailActivity.syncStates(((ThreadCommentDetail) it.getData()).getReplies());
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                KProperty[] properties2 = ThreadCommentDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th, "it");
                // Failures change the screen only when the flag is set. Each one raises the
                // counter by one, and only a later result on a flagged call sets it back to 0.
                if (z) {
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) threadCommentDetailActivity.refreshHelper.getValue()).showError();
                    threadCommentDetailActivity.showDialog(new ThreadCommentDetailCallback(threadCommentDetailActivity, 2));
                }
                return Unit.INSTANCE;
            // Same list update as the end of branch 0, but it reads items from a page result and
            // leaves the header, title and loading view alone.
            default:
                XuSimplePage it2 = (XuSimplePage) obj;
                KProperty[] properties3 = ThreadCommentDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.isSuccess()) {
                    threadCommentDetailActivity.adapter.setHasFooter(true);
                    String str2 = it2.getData().getNext();
                    LoadMoreAdapter loadMoreAdapter2 = threadCommentDetailActivity.adapter;
                    loadMoreAdapter2.setFooterText(str2);
                    List<ThreadCommentReply> items = it2.getData().getItems();
                    if (it2.getData().getNext().length() > 0) {
                        z2 = true;
                    }
                    loadMoreAdapter2.setItems(items, z2, z);
                    threadCommentDetailActivity.syncStates(it2.getData().getItems());
                }
                return Unit.INSTANCE;
        }
    }
}
