/*
 * Applies the result or error of a comment-list request for VideoCommentsActivity. Type 0 handles
 * a result: the state view on a refresh, then cursor and items into the adapter, a header on a
 * refreshed page, and per-id like and delete flags for comments and their replies in four view
 * models. Any other type handles a thrown error. The refresh flag separates a first or reloaded
 * page from a later one.
 */
package com.video.comment;

import com.c.data.XuSimpleResult;
import com.collections.ListAppender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lanvotro.CommentItemCanDeleteViewModel;
import com.lanvotro.CommentItemHasLikeViewModel;
import com.lanvotro.CommentReplyItemCanDeleteViewModel;
import com.lanvotro.CommentReplyItemHasLikeViewModel;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.userconfig.LoadingView;
import com.interceptor.CdnRetryInterceptor;
import com.peldero.LoadMoreAdapter;

import java.util.ArrayList;

public final class CommentListCallback implements Function1 {
    public final int type;
    public final boolean refresh;
    public final VideoCommentsActivity activity;

    public CommentListCallback(boolean z, VideoCommentsActivity videoCommentsActivity, int type) {
        this.type = type;
        refresh = z;
        activity = videoCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoCommentsActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (type) {
            case 0:
                {
                    XuSimpleResult<VideoCommentList> xuSimpleResult = (XuSimpleResult<VideoCommentList>) obj;
                    KProperty[] properties = VideoCommentsActivity.properties;
                    Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                    // Any refresh result resets the shared CdnRetryInterceptor counter and
                    // switches the state view to content or error. A failure also installs a retry
                    // action.
                    if (refresh) {
                        CdnRetryInterceptor.logicFailuresDefault = 0;
                        if (xuSimpleResult.isSuccess()) {
                            ((LoadingView) activity.lazyToolbarHolder.getValue()).showContent();
                        } else {
                            ((LoadingView) activity.lazyToolbarHolder.getValue()).showError();
                            activity.setRetryAction(new CommentsActivityAction(activity, 2));
                        }
                    }
                    // A failed later page is dropped without changing the state view or the retry
                    // action.
                    if (xuSimpleResult.isSuccess()) {
                        activity.commentAdapter.setLoadMoreEnabled(true);
                        String next = xuSimpleResult.getData().getNext();
                        LoadMoreAdapter n = activity.commentAdapter;
                        n.setCursor(next);
                        // hasMore is passed as true only when next is non-empty; a next of ""
                        // marks the last page.
                        n.submitItems(xuSimpleResult.getData().getItems(), xuSimpleResult.getData().getNext().length() > 0, refresh);
                        // A first page starts with its header row (ItemListAdapter.addHeader).
                        if (refresh) n.addHeader(xuSimpleResult.getData().getVideo());
                        // commentList grows with every successful page, whether or not it is a
                        // refresh.
                        activity.commentList.addAll(xuSimpleResult.getData().getItems());
                        for (VideoCommentItem videoCommentItem : xuSimpleResult.getData().getItems()) {
                            // Only true flags are written, keyed by comment id. A comment with
                            // hasLike false leaves any earlier value for its id in place.
                            if (videoCommentItem.getHasLike()) {
                                ((CommentItemHasLikeViewModel) activity.userViewModel.getValue()).setValue(Boolean.TRUE, videoCommentItem.getId());
                            }
                            if (videoCommentItem.getCanDeleteX()) {
                                ((CommentItemCanDeleteViewModel) activity.commentViewModel.getValue()).setValue(Boolean.TRUE, videoCommentItem.getId());
                            }
                        }
                        Iterable items = xuSimpleResult.getData().getItems();
                        // The replies of every comment on this page are gathered into one list
                        // before their flags are applied. A comment without replies adds nothing.
                        ArrayList arrayList = new ArrayList<>();
                        for (VideoCommentItem videoCommentItem2 : (Iterable<VideoCommentItem>) items) {
                            ListAppender.addAll(arrayList, videoCommentItem2.getReplies());
                        }
                        for (VideoCommentReply videoCommentReply : (ArrayList<VideoCommentReply>) arrayList) {
                            // This follows the same true-only rule as for comments, using reply
                            // ids and the two reply view models.
                            if (videoCommentReply.getHasLike()) {
                                ((CommentReplyItemHasLikeViewModel) activity.accountViewModel.getValue()).setValue(Boolean.TRUE, videoCommentReply.getId());
                            }
                            if (videoCommentReply.getCanDeleteX()) {
                                ((CommentReplyItemCanDeleteViewModel) activity.messageViewModel.getValue()).setValue(Boolean.TRUE, videoCommentReply.getId());
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) obj;
                    KProperty[] properties = VideoCommentsActivity.properties;
                    Intrinsics.checkNotNullParameter(e, "it");
                    if (refresh) {
                        // Each thrown error during a refresh raises the shared counter. A retry
                        // action is set for any error, paging included.
                        CdnRetryInterceptor.logicFailuresDefault++;
                        ((LoadingView) activity.lazyToolbarHolder.getValue()).showError();
                    }
                    activity.setRetryAction(new CommentsActivityAction(activity, 5));
                    return unit;
                }
        }
    }
}
