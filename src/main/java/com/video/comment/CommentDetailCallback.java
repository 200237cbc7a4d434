/*
 * Applies results for the comment detail screen, picking one of three modes by type. Mode 0
 * applies a loaded comment detail with its first replies, mode 1 handles a thrown error, and any
 * other value appends a page of replies. The refresh flag marks a first or reloaded load: it alone
 * drives the state view and the shared failure counter in CdnRetryInterceptor, and it is passed on
 * to submitItems. Each mode returns Unit.
 */
package com.video.comment;

import com.pridatec.actions.CommentClickHandler;
import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import com.selrevel.RecyclerBindingAdapter;
import com.common.ResourceUtils;
import kotlin.Unit;
import com.velvinia.binding.CommentDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentDetail;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.CommentDetailView;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.userconfig.LoadingView;
import com.interceptor.CdnRetryInterceptor;
import com.text.StringUtils;

import java.util.Arrays;

public final class CommentDetailCallback implements Function1 {
    public final int type;
    public final VideoCommentDetailActivity activity;
    public final boolean refresh;

    /**
     * This constructor always selects the reply-page mode, type 2, which the default branch
     * handles.
     */
    public CommentDetailCallback(VideoCommentDetailActivity activity, boolean refresh) {
        this.type = 2;
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean refresh = this.refresh;
        VideoCommentDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    XuSimpleResult<VideoCommentDetail> xuSimpleResult = (XuSimpleResult<VideoCommentDetail>) obj;
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                    // On a refresh the shared counter goes back to 0 whenever a result arrives,
                    // successful or not. It only rises in mode 1, when a refresh throws.
                    if (refresh) {
                        CdnRetryInterceptor.logicFailuresDefault = 0;
                        if (xuSimpleResult.isSuccess()) {
                            ((LoadingView) activity.sheetLazy.getValue()).showContent();
                        } else {
                            ((LoadingView) activity.sheetLazy.getValue()).showError();
                            // A retry action is installed only for a failed refresh. A failed
                            // result on a later page leaves both the state view and the retry
                            // action unchanged.
                            activity.setRetryAction(new CommentDetailAction(activity, 4));
                        }
                    }
                    if (xuSimpleResult.isSuccess()) {
                        // Load-more is switched on only after a successful detail, so paging
                        // cannot start from a failed one.
                        activity.replyAdapter.setLoadMoreEnabled(true);
                        CommentDetailView commentDetailView = activity.getBinding().comment;
                        VideoCommentItem videoCommentItem = xuSimpleResult.getData().getComment();
                        Intrinsics.checkNotNullParameter(videoCommentItem, "item");
                        CommentDetailBinding detailBinding = commentDetailView.binding;
                        detailBinding.setItem(videoCommentItem);
                        detailBinding.authorLabel.setSelected(videoCommentItem.getHasLike());
                        if (xuSimpleResult.getData().getComment().getReplyCount() > 0) {
                            // The count appears only when it is positive. With replyCount 3 the
                            // format string receives 3; with 0 the toolbar keeps whatever title it
                            // had. Arrays.copyOf with length 1 just yields the same one-element
                            // argument array.
                            activity.getBinding().toolbar.setTitle(String.format(ResourceUtils.getString(activity, R.string.common_comment_reply_count),
                                    Arrays.copyOf(new Object[]{Integer.valueOf(xuSimpleResult.getData().getComment().getReplyCount())}, 1)));
                        }
                        // An empty video id leaves btnDetail without a new listener. For id "abc"
                        // the route becomes video/detail?videoId=abc, and repeated clicks within
                        // 1000 ms are debounced.
                        if (xuSimpleResult.getData().getVideo().getId().length() > 0) {
                            String s = StringUtils.concat("video/detail?videoId=", xuSimpleResult.getData().getVideo().getId());
                            RecyclerBindingAdapter.setDebouncedClickListener(activity.getBinding().btnDetail, 1000L, new CommentClickHandler(activity, s, 16));
                        }
                        String next = xuSimpleResult.getData().getNext();
                        LoadMoreAdapter n = activity.replyAdapter;
                        // The adapter keeps next as its cursor. hasMore is passed as true only
                        // when next is non-empty, so an empty next string marks the last page.
                        n.setCursor(next);
                        n.submitItems(xuSimpleResult.getData().getReplies(), xuSimpleResult.getData().getNext().length() > 0, refresh);
                        // The replies that arrive with the detail get the same per-reply handling
                        // as later pages in the default branch.
                        activity.applyReplyStates(xuSimpleResult.getData().getReplies());
                    }
                    return unit;
                }
            case 1:
                {
                    // Unlike a failed result in mode 0, a thrown error sets a retry action even
                    // when refresh is false, so paging errors get one too.
                    Throwable e = (Throwable) obj;
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    Intrinsics.checkNotNullParameter(e, "it");
                    if (refresh) {
                        // Each failed refresh raises the shared counter by one; the next refresh
                        // that gets a result resets it.
                        CdnRetryInterceptor.logicFailuresDefault++;
                        ((LoadingView) activity.sheetLazy.getValue()).showError();
                    }
                    activity.setRetryAction(new CommentDetailAction(activity, 1));
                    return unit;
                }
            default:
                {
                    XuSimplePage page = (XuSimplePage) obj;
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    Intrinsics.checkNotNullParameter(page, "it");
                    // A failed page is dropped here: load-more keeps its current setting and no
                    // retry action is set.
                    if (page.isSuccess()) {
                        activity.replyAdapter.setLoadMoreEnabled(true);
                        String next = page.getData().getNext();
                        LoadMoreAdapter n = activity.replyAdapter;
                        n.setCursor(next);
                        // This uses the same cursor and hasMore rule as mode 0, applied to the
                        // page's items.
                        n.submitItems(page.getData().getItems(), page.getData().getNext().length() > 0, refresh);
                        activity.applyReplyStates(page.getData().getItems());
                    }
                    return unit;
                }
        }
    }

    public CommentDetailCallback(boolean refresh, VideoCommentDetailActivity activity, int type) {
        this.type = type;
        this.refresh = refresh;
        this.activity = activity;
    }
}
