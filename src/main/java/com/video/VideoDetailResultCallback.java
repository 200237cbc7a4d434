/*
 * Callbacks for the video detail screen's requests, merged into one Function1 whose type picks the
 * behaviour; every branch acts on the same VideoDetailActivity. Type 0 reloads the detail, types 1
 * and 3 handle comment reply and review results, and types 2, 4 and 5 toast an error. Type 6
 * installs a loaded VideoDetail as the only pager item, and any other type handles a failed detail
 * load. That last path can pass a new type 0 instance to showDialog, whose invoke calls
 * loadDetail(true) again.
 */
package com.video;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.ixleza.DispatchRunnable;
import com.video.comment.CommentDialog;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Lazy;
import kotlin.Unit;
import com.alvanex.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class VideoDetailResultCallback implements Function1 {
    // selects which of the merged callbacks this instance runs
    public final int type;
    public final VideoDetailActivity activity;

    public VideoDetailResultCallback(VideoDetailActivity videoDetailActivity, int i) {
        this.type = i;
        this.activity = videoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The LineItem argument is cast, but its value plays no part in the reload.
                LineItem lineItem = (LineItem) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                videoDetailActivity.loadDetail(true);
                return unit;
            }
            case 1: {
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                // On success the toast shows first. Then, only if the comment dialog is open, its
                // input is cleared and its comments reload with true. onCommentPosted runs whether
                // or not the dialog is showing.
                if (result.isSuccess()) {
                    ToastUtil.showToastRes(videoDetailActivity, R.string.common_comment_toast_reply_success);
                    // pageLoader is a Kotlin Lazy holding the CommentDialog, and getValue builds
                    // the dialog on first access, so even the isShowing check can create it.
                    Lazy commentDialogLazy = videoDetailActivity.pageLoader;
                    if (((CommentDialog) commentDialogLazy.getValue()).isShowing()) {
                        CommentDialog commentDialog = (CommentDialog) commentDialogLazy.getValue();
                        commentDialog.resetInput();
                        commentDialog.loadComments(true);
                    }
                    videoDetailActivity.onCommentPosted();
                } else {
                    // On failure, a TipAction carried by the result, if there is one, goes to
                    // TipActionHandler; without an action nothing is shown.
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(videoDetailActivity, action);
                    }
                }
                return unit;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                // Types 2, 4 and 5 run identical steps: a toast when errorMessage yields text,
                // then showDialog(null).
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToast(videoDetailActivity, message);
                }
                videoDetailActivity.showDialog(null);
                return unit;
            }
            case 3: {
                // Same flow as type 1; only the success toast string differs.
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                if (result.isSuccess()) {
                    ToastUtil.showToastRes(videoDetailActivity, R.string.common_comment_toast_review_success);
                    Lazy commentDialogLazy = videoDetailActivity.pageLoader;
                    if (((CommentDialog) commentDialogLazy.getValue()).isShowing()) {
                        CommentDialog commentDialog = (CommentDialog) commentDialogLazy.getValue();
                        commentDialog.resetInput();
                        commentDialog.loadComments(true);
                    }
                    videoDetailActivity.onCommentPosted();
                } else {
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(videoDetailActivity, action);
                    }
                }
                return unit;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToast(videoDetailActivity, message);
                }
                videoDetailActivity.showDialog(null);
                return unit;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToast(videoDetailActivity, message);
                }
                videoDetailActivity.showDialog(null);
                return unit;
            }
            case 6: {
                XuSimpleResult result = (XuSimpleResult) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                // On success the content view is shown and the list is cleared, so it ends up
                // holding just the returned detail. That detail's channel id is copied into the
                // view model before the adapter is told to redraw.
                if (result.isSuccess()) {
                    videoDetailActivity.getDataLoader().showContent();
                    videoDetailActivity.videoList.clear();
                    VideoStatsViewModel viewModel = videoDetailActivity.getViewModel();
                    String channelId = ((VideoDetail) result.getData()).getChannelId();
                    viewModel.channelId = channelId;
                    videoDetailActivity.videoList.add((VideoDetail) result.getData());
                    videoDetailActivity.pagerAdapter.notifyDataSetChanged();
                    // Queued with post, so DispatchRunnable type 6 runs on a later pass of the UI
                    // thread's message queue, after this callback and the adapter notification
                    // have returned.
                    videoDetailActivity.getBinding().pager.post(new DispatchRunnable(videoDetailActivity, 6));
                } else {
                    // On failure the loader switches to its error view and showDialog gets null,
                    // so no retry callback is registered on this path.
                    videoDetailActivity.getDataLoader().showError();
                    videoDetailActivity.showDialog(null);
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                // An empty list means no video is on screen, so the full error view is used and
                // showDialog gets a type 0 callback that calls loadDetail(true). With items
                // already present, only a toast is shown.
                if (videoDetailActivity.videoList.isEmpty()) {
                    Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                    // cacheFailures is a static counter shared by all instances. It is logged
                    // before being incremented, so the first failure logs 0 and leaves it at 1.
                    CdnRetryInterceptor.cacheFailures++;
                    videoDetailActivity.getDataLoader().showError();
                    videoDetailActivity.showDialog(new VideoDetailResultCallback(videoDetailActivity, 0));
                } else {
                    // Unlike the other error branches, this one uses the throwable's own message
                    // instead of ErrorUtils.errorMessage, and falls back to a fixed load-fail
                    // string when that message is null.
                    String message = th.getMessage();
                    if (message != null) {
                        ToastUtil.showToast(videoDetailActivity, message);
                    } else {
                        ToastUtil.showToastRes(videoDetailActivity, R.string.common_toast_load_fail);
                    }
                    videoDetailActivity.showDialog(null);
                }
                return unit;
            }
        }
    }
}
