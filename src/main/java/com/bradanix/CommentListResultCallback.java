/*
 * Handles the outcome of loading a thread's comment list for ThreadCommentsActivity, as a Kotlin
 * one-argument function. With $r8$classId 0 it takes a XuSimpleResult: it updates the loading
 * view, fills the LoadMoreAdapter and records liked and deletable flags for comments and their
 * replies. With any other id it handles a failed load by showing the error. The f$1 flag marks a
 * first-page refresh. On refresh it also resets or raises the shared static counter
 * CdnRetryInterceptor.logicFailuresDefault.
 */
package com.bradanix;

import com.app.comment.CommentCanDeleteBinder;
import com.app.comment.CommentLikeBinder;
import com.app.comment.ReplySubViewCanDeleteBinder;
import com.app.comment.ReplySubViewLikeBinder;
import com.c.data.XuSimpleResult;
import com.peldero.LoadMoreAdapter;
import com.net.ping.ViewDataBinder;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.userconfig.LoadingView;

import java.util.ArrayList;

public final class CommentListResultCallback implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the result handler, and any other value selects the failure handler.
     */
    public final int $r8$classId;
    public final ThreadCommentsActivity f$0;
    /**
     * True when this load replaces the list from the first page rather than appending a further
     * page.
     */
    public final boolean f$1;

    public CommentListResultCallback(boolean z, ThreadCommentsActivity threadCommentsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = threadCommentsActivity;
        this.f$1 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ThreadCommentsActivity activity = this.f$0;
        boolean refresh = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                XuSimpleResult result = (XuSimpleResult) obj;
                if (refresh) {
                    // A refresh that gets any answer resets the static failure counter, even if
                    // the result itself reports failure.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (result.isSuccess()) {
                        ((LoadingView) activity.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) activity.loadingView.getValue()).showError();
                        // The retry callback built with kind 4 runs activity.loadData(true), so a
                        // retry reloads from the first page.
                        activity.showError(new ThreadCommentsCallback(activity, 4));
                    }
                }
                // Paging runs whether or not this was a refresh, so later pages are appended with
                // the same steps.
                if (result.isSuccess()) {
                    activity.adapter.setHasFooter(true);
                    String next = ((ThreadCommentList) result.getData()).getNext();
                    LoadMoreAdapter adapter = activity.adapter;
                    adapter.setFooterText(next);
                    // Whether more pages exist is taken from the next token. For example, next
                    // "abc" keeps load-more on, and next "" turns it off. The refresh flag tells
                    // the adapter whether to replace or append.
                    adapter.setItems(((ThreadCommentList) result.getData()).getItems(),
                            ((ThreadCommentList) result.getData()).getNext().length() > 0, refresh);
                    // A first page starts with its header row (ItemListAdapter.addHeader).
                    if (refresh) adapter.addHeader(((ThreadCommentList) result.getData()).getThread());
                    // The activity's own comments list grows with every page, including refreshes,
                    // next to the adapter's rows.
                    activity.comments.addAll(((ThreadCommentList) result.getData()).getItems());
                    // Remember liked and deletable state of comments and their replies
                    for (ThreadCommentItem item : ((ThreadCommentList) result.getData()).getItems()) {
                        // Only true flags are written, keyed by comment id; this loop never clears
                        // an id that is already marked.
                        if (item.getHasLike()) {
                            ViewDataBinder value = (CommentLikeBinder) activity.commentLikeBinder.getValue();
                            String id = item.getId();
                            value.setValue(Boolean.TRUE, id);
                        }
                        if (item.getCanDeleteX()) {
                            ViewDataBinder value = (CommentCanDeleteBinder) activity.commentCanDeleteBinder.getValue();
                            String id = item.getId();
                            value.setValue(Boolean.TRUE, id);
                        }
                    }
                    // Replies of all comments on this page are flattened into one list so that
                    // their flags go to the reply binders, which are separate from the comment
                    // binders.
                    Iterable<ThreadCommentItem> items = ((ThreadCommentList) result.getData()).getItems();
                    ArrayList<ThreadCommentReply> replies = new ArrayList<>();
                    for (ThreadCommentItem item : items) {
                        kotlin.collections.CollectionsKt.addAll(replies, item.getReplies());
                    }
                    for (ThreadCommentReply reply : replies) {
                        if (reply.getHasLike()) {
                            ViewDataBinder value = (ReplySubViewLikeBinder) activity.replyLikeBinder.getValue();
                            String id = reply.getId();
                            value.setValue(Boolean.TRUE, id);
                        }
                        if (reply.getCanDeleteX()) {
                            ViewDataBinder value = (ReplySubViewCanDeleteBinder) activity.replyCanDeleteBinder.getValue();
                            String id = reply.getId();
                            value.setValue(Boolean.TRUE, id);
                        }
                    }
                }
                return unit;
            }
            default: {
                if (refresh) {
                    // A failed refresh increments the static counter, which the next refresh that
                    // gets an answer sets back to 0.
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) activity.loadingView.getValue()).showError();
                }
                // Kind 5 also runs activity.loadData(true), so retrying after any failure reloads
                // from the first page.
                activity.showError(new ThreadCommentsCallback(activity, 5));
                return unit;
            }
        }
    }
}
