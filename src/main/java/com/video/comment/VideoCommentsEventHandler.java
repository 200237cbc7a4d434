/*
 * Reacts to results and events on the video comments screen, kind choosing the handler. Posting a
 * reply (0) or a comment (3) either toasts success and resets the dialog if it is showing, or
 * passes the server's tip action to TipActionHandler; a posted comment is also put into the
 * adapter at index 1. Kinds 1 and 4 toast a failure message and hide loading; 2, 5 and any value
 * outside 0 to 6 refresh the activity; 6 opens the reply dialog aimed at a comment.
 */
package com.video.comment;

import com.peldero.LoadMoreAdapter;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.CommentDialog;
import com.obvara.EventCenter;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentEvent;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class VideoCommentsEventHandler implements Function1 {
    /**
     * 0 and 3 take an XuSimpleNullResult, 1 and 4 a Throwable, 2 and 5 a LineItem, 6 a
     * VideoCommentEvent, and all other values a String; a mismatched obj makes the cast throw.
     */
    public final int kind;
    public final VideoCommentsActivity activity;

    public VideoCommentsEventHandler(VideoCommentsActivity videoCommentsActivity, int i) {
        this.kind = i;
        this.activity = videoCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoCommentsActivity videoCommentsActivity = this.activity;
        switch (this.kind) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Both paths return Unit; a failed result with no action changes nothing on
                // screen.
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showRes(videoCommentsActivity, R.string.common_comment_toast_reply_success);
                    Lazy dialogLazy = videoCommentsActivity.replyDialog;
                    // getValue on a Kotlin Lazy builds the dialog on first access, so this check
                    // can create it.
                    if (((ViewHolder3) dialogLazy.getValue()).isShowing()) {
                        ((ViewHolder3) dialogLazy.getValue()).resetReply();
                    }
                    // Broadcasts this fixed event name through EventCenter only after a successful
                    // reply.
                    EventCenter.post("eventUpdateReplyVideo");
                } else {
                    TipAction action = xuSimpleNullResult.getAction();
                    // A null action means the failure passes silently.
                    if (action != null) {
                        TipActionHandler.handleForActivity(videoCommentsActivity, action);
                    }
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr2 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showText(videoCommentsActivity, message);
                }
                // Loading is hidden whether or not a message could be derived.
                videoCommentsActivity.hideLoading(null);
                return unit;
            case 2:
                LineItem lineItem = (LineItem) obj;
                KProperty[] kPropertyArr3 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                // The line item must be non-null but is otherwise unused; any such item triggers
                // refresh(true).
                videoCommentsActivity.refresh(true);
                return unit;
            case 3:
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr4 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                if (xuSimpleNullResult2.isSuccess()) {
                    ToastUtil.showRes(videoCommentsActivity, R.string.common_comment_toast_review_success);
                    Lazy dialogLazy2 = videoCommentsActivity.commentDialog;
                    // As with the reply dialog, reading the lazy here may build the comment
                    // dialog.
                    if (((CommentDialog) dialogLazy2.getValue()).isShowing()) {
                        ((CommentDialog) dialogLazy2.getValue()).reset();
                    }
                    LoadMoreAdapter loadMoreAdapter = videoCommentsActivity.commentAdapter;
                    // The footer is switched off, then the item goes straight into the adapter's
                    // backing list and only position 1 is announced. Example: rows [first, A, B]
                    // become [first, new, A, B]. The list must already hold at least one row,
                    // since add(1, ...) on an empty ArrayList throws IndexOutOfBoundsException.
                    loadMoreAdapter.setHasFooter(false);
                    ArrayList arrayList = loadMoreAdapter.items;
                    Object data = xuSimpleNullResult2.getData();
                    // A successful result must carry data; checkNotNull throws if it is null.
                    Intrinsics.checkNotNull(data);
                    // the new comment goes right below the first row
                    arrayList.add(1, data);
                    loadMoreAdapter.notifyItemInserted(1);
                } else {
                    TipAction action2 = xuSimpleNullResult2.getAction();
                    // With no action the failure leaves the screen unchanged.
                    if (action2 != null) {
                        TipActionHandler.handleForActivity(videoCommentsActivity, action2);
                    }
                }
                return unit;
            case 4:
                Throwable th2 = (Throwable) obj;
                KProperty[] kPropertyArr5 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(th2, "it");
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showText(videoCommentsActivity, message2);
                }
                // Loading is hidden even when the message is null.
                videoCommentsActivity.hideLoading(null);
                return unit;
            case 5:
                LineItem lineItem2 = (LineItem) obj;
                KProperty[] kPropertyArr6 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                videoCommentsActivity.refresh(true);
                return unit;
            case 6:
                VideoCommentEvent videoCommentEvent = (VideoCommentEvent) obj;
                KProperty[] kPropertyArr7 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(videoCommentEvent, "it");
                // An empty comment id skips the dialog, so only events naming a comment open it.
                if (videoCommentEvent.getCommentId().length() > 0) {
                    ((ViewHolder3) videoCommentsActivity.replyDialog.getValue()).showReplyTo(videoCommentEvent.getCommentId(), videoCommentEvent.getNickname());
                }
                return unit;
            default:
                // Any kind other than 0 to 6 expects a String; its value only has to be non-null.
                String str = (String) obj;
                KProperty[] kPropertyArr8 = VideoCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(str, "it");
                videoCommentsActivity.refresh(true);
                return unit;
        }
    }
}
