/*
 * Callbacks for VideoSubFragment, chosen by kind. Kind 0 reloads the first page, kinds 2 and 4
 * handle reply and review results, kinds 1, 3 and 5 handle errors, and any other kind updates the
 * ad countdown label. A successful result shows a toast, reloads an open comment dialog and
 * updates the comment count. A failed result passes its TipAction to TipActionHandler.
 */
package com.video;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.video.comment.CommentDialog;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final /* synthetic */ class ReplyResultHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VideoSubFragment this$0;

    public /* synthetic */ ReplyResultHandler(VideoSubFragment videoSubFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = videoSubFragment;
    }

    @Override // com.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoSubFragment videoSubFragment = this.this$0;
        // Each kind casts its argument to one type, LineItem, Throwable, XuSimpleNullResult or
        // Long, and throws when it receives a different one.
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                // Used as the action of the hot-list error state; it ignores the LineItem and
                // calls onFirstShow(true).
                videoSubFragment.onFirstShow(true);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                String message = ErrorUtils.errorMessage((Throwable) obj);
                // errorMessage can return null; then no toast appears, but the error state is
                // still shown.
                if (message != null) {
                    ToastUtil.showToast(videoSubFragment, message);
                }
                videoSubFragment.showErrorState(null);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((XuSimpleNullResult) obj, "it");
                if (((XuSimpleNullResult) obj).isSuccess()) {
                    ToastUtil.showToastRes(videoSubFragment, R.string.common_comment_toast_reply_success);
                    CommentDialog commentDialog = (CommentDialog) videoSubFragment.pageLoader.getValue();
                    // Only a visible dialog has its input reset and its comments reloaded with
                    // loadComments(true); updateCommentCount runs in either case.
                    if (commentDialog.isShowing()) {
                        CommentDialog commentDialog2 = (CommentDialog) videoSubFragment.pageLoader.getValue();
                        commentDialog2.resetInput();
                        commentDialog2.loadComments(true);
                    }
                    videoSubFragment.updateCommentCount();
                } else {
                    // A failed result shows no toast, only its TipAction when one is present.
                    TipAction tipAction = ((XuSimpleNullResult) obj).getAction();
                    if (tipAction != null) {
                        TipActionHandler.handleInFragment(videoSubFragment, tipAction);
                    }
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                String message2 = ErrorUtils.errorMessage((Throwable) obj);
                if (message2 != null) {
                    ToastUtil.showToast(videoSubFragment, message2);
                }
                videoSubFragment.showErrorState(null);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((XuSimpleNullResult) obj, "it");
                // Follows the same flow as kind 2 but uses the review-success string.
                if (((XuSimpleNullResult) obj).isSuccess()) {
                    ToastUtil.showToastRes(videoSubFragment, R.string.common_comment_toast_review_success);
                    CommentDialog commentDialog3 = (CommentDialog) videoSubFragment.pageLoader.getValue();
                    if (commentDialog3.isShowing()) {
                        CommentDialog commentDialog4 = (CommentDialog) videoSubFragment.pageLoader.getValue();
                        commentDialog4.resetInput();
                        commentDialog4.loadComments(true);
                    }
                    videoSubFragment.updateCommentCount();
                } else {
                    TipAction tipAction2 = ((XuSimpleNullResult) obj).getAction();
                    if (tipAction2 != null) {
                        TipActionHandler.handleInFragment(videoSubFragment, tipAction2);
                    }
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                String message3 = ErrorUtils.errorMessage((Throwable) obj);
                if (message3 != null) {
                    ToastUtil.showToast(videoSubFragment, message3);
                }
                videoSubFragment.showErrorState(null);
                return unit;
            default:
                // Example: a Long value of 5 sets adTimeLabel to "5秒".
                videoSubFragment.getBinding().adTimeLabel.setText(((Long) obj).longValue() + "秒");
                return unit;
        }
    }
}
