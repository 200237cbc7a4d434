/*
 * Callbacks for ThreadCommentsActivity as Kotlin one-argument functions, with the kind chosen by
 * $r8$classId. Kinds 0 and 2 take the result of posting a comment or a reply: on success they
 * toast, reset the open dialog and update the screen, and on failure they pass any TipAction to
 * TipActionHandler. Kinds 1 and 3 handle a thrown error by toasting its message. Kind 6 opens the
 * reply dialog for an event's comment. Kinds 4, 5 and any other value reload from the first page.
 */
package com.bradanix;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import com.obvara.EventCenter;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentEvent;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class ThreadCommentsCallback implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final ThreadCommentsActivity f$0;

    public ThreadCommentsCallback(ThreadCommentsActivity threadCommentsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = threadCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ThreadCommentsActivity activity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                if (result.isSuccess()) {
                    ToastUtil.showToast(activity, R.string.common_comment_toast_review_success);
                    kotlin.Lazy commentDialog = activity.commentDialog;
                    // The comment dialog is reset only while it is showing, so a dialog that is
                    // closed keeps its state.
                    if (((CommentDialog) commentDialog.getValue()).isShowing()) {
                        ((CommentDialog) commentDialog.getValue()).reset();
                    }
                    LoadMoreAdapter adapter = activity.adapter;
                    adapter.setHasFooter(false);
                    ArrayList items = adapter.items;
                    Object data = result.getData();
                    // A success without data throws NullPointerException here, before the list is
                    // changed.
                    Objects.requireNonNull(data);
                    // The new comment goes right below the first row
                    items.add(1, data);
                    // The notified position must match the insert index so that only that row is
                    // inserted and shifted.
                    adapter.notifyItemInserted(1);
                } else {
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    }
                }
                return unit;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                // The toast appears only when ErrorUtils gives a message. The error state is shown
                // with a null retry callback in either case.
                String message = ErrorUtils.errorMessage(e);
                if (message != null) {
                    ToastUtil.showMessage(activity, message);
                }
                activity.showError(null);
                return unit;
            }
            case 2: {
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                if (result.isSuccess()) {
                    ToastUtil.showToast(activity, R.string.common_comment_toast_reply_success);
                    kotlin.Lazy replyDialog = activity.replyDialog;
                    if (((ViewHolder3) replyDialog.getValue()).isShowing()) {
                        ((ViewHolder3) replyDialog.getValue()).resetReply();
                    }
                    // A new reply is not inserted here. Instead, the "eventUpdateReplyThread"
                    // event is posted through EventCenter for its listeners.
                    EventCenter.post("eventUpdateReplyThread");
                } else {
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    }
                }
                return unit;
            }
            case 3: {
                Throwable e = (Throwable) obj;
                String message = ErrorUtils.errorMessage(e);
                if (message != null) {
                    ToastUtil.showMessage(activity, message);
                }
                activity.showError(null);
                return unit;
            }
            case 4:
                activity.loadData(true);
                return unit;
            case 5:
                activity.loadData(true);
                return unit;
            case 6: {
                ThreadCommentEvent event = (ThreadCommentEvent) obj;
                // An empty comment id leaves the reply dialog closed.
                if (event.getCommentId().length() > 0) {
                    ((ViewHolder3) activity.replyDialog.getValue()).open(event.getCommentId(), event.getNickname());
                }
                return unit;
            }
            default:
                activity.loadData(true);
                return unit;
        }
    }
}
