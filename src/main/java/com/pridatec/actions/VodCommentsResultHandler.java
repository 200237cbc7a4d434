/*
 * Handles callbacks for the video comments screen, with type choosing the body. Types 0, 1 and 4
 * reload with refresh. Type 2 applies the result of posting a comment, and type 5 the result of
 * posting a reply. Types 3 and 6 show a posting error. Any other value opens the reply dialog
 * aimed at the reply named in a VodReplyEvent.
 */
package com.pridatec.actions;

import com.peldero.LoadMoreAdapter;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.Unit;
import com.network.ErrorUtils;
import com.obvara.AppEvents;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodReplyEvent;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class VodCommentsResultHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final VodCommentsActivity activity;

    public VodCommentsResultHandler(VodCommentsActivity vodCommentsActivity, int i) {
        this.type = i;
        this.activity = vodCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.loadData(true);
                return Unit.INSTANCE;
            case 1:
                this.activity.loadData(true);
                return Unit.INSTANCE;
            case 2:
                XuSimpleNullResult commentResult = (XuSimpleNullResult) obj;
                if (commentResult.isSuccess()) {
                    // The success toast is shown only when the result carries no action. When an
                    // action is present, the TipAction step below handles it instead.
                    if (commentResult.getAction() == null) {
                        ToastUtil.showResId(this.activity, R.string.common_comment_toast_review_success);
                    }
                    if (((CommentDialog) this.activity.commentDialog.getValue()).isShowing()) {
                        ((CommentDialog) this.activity.commentDialog.getValue()).reset();
                    }
                    LoadMoreAdapter loadMoreAdapter = this.activity.loadMoreAdapter;
                    // The footer is turned off while the new comment is added by hand.
                    loadMoreAdapter.setHasFooter(false);
                    ArrayList items = loadMoreAdapter.items;
                    // The new comment goes in at index 1, so whatever sits at index 0 stays first.
                    // This needs at least one existing element, or add throws
                    // IndexOutOfBoundsException.
                    items.add(1, commentResult.getData());
                    loadMoreAdapter.notifyItemInserted(1);
                }
                // The action runs whether or not the post succeeded.
                TipAction action = commentResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(this.activity, action);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable commentError = (Throwable) obj;
                String errorMessage = ErrorUtils.errorMessage(commentError);
                if (errorMessage != null) {
                    ToastUtil.showMessage(this.activity, errorMessage);
                }
                // After the optional toast, showDialog is always called with null.
                this.activity.showDialog(null);
                return Unit.INSTANCE;
            case 4:
                this.activity.loadData(true);
                return Unit.INSTANCE;
            case 5:
                XuSimpleNullResult replyResult = (XuSimpleNullResult) obj;
                if (replyResult.isSuccess()) {
                    if (replyResult.getAction() == null) {
                        ToastUtil.showResId(this.activity, R.string.common_comment_toast_reply_success);
                    }
                    if (((ViewHolder3) this.activity.replyDialog.getValue()).isShowing()) {
                        ((ViewHolder3) this.activity.replyDialog.getValue()).resetReply();
                    }
                    // A posted reply is not inserted into the list here. Instead an event named
                    // "eventUpdateReplyVod" is posted through AppEvents.
                    AppEvents.post("eventUpdateReplyVod");
                }
                // As with comments, the action runs even on failure.
                TipAction replyAction = replyResult.getAction();
                if (replyAction != null) {
                    TipActionHandler.handle(this.activity, replyAction);
                }
                return Unit.INSTANCE;
            case 6:
                Throwable replyError = (Throwable) obj;
                String replyErrorMessage = ErrorUtils.errorMessage(replyError);
                if (replyErrorMessage != null) {
                    ToastUtil.showMessage(this.activity, replyErrorMessage);
                }
                this.activity.showDialog(null);
                return Unit.INSTANCE;
            default:
                VodReplyEvent event = (VodReplyEvent) obj;
                ((ViewHolder3) this.activity.replyDialog.getValue()).showReplyTo(event.getReplyId(), event.getNickname());
                return Unit.INSTANCE;
        }
    }
}
