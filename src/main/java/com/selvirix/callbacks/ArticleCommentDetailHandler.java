/*
 * Single-argument callback for the comment detail screen whose branch is picked by the kind given
 * at construction. Kinds 1 and 4 reload, kind 2 consumes the result of posting a reply, kinds 0
 * and 3 call showDialog(null) (3 after toasting the error), and 5 or higher open the reply box.
 * Every branch returns Unit, so an instance can be handed to Kotlin code expecting a function. The
 * reply box comes from the activity's lazy replyDialog, so it is built on first access by any
 * branch.
 */
package com.selvirix.callbacks;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.ViewHolder3;
import com.obvara.EventCenter;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleReplyEvent;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class ArticleCommentDetailHandler implements Function1 {
    public final int kind;
    public final ArticleCommentDetailActivity activity;

    public ArticleCommentDetailHandler(ArticleCommentDetailActivity articleCommentDetailActivity, int kind) {
        this.kind = kind;
        this.activity = articleCommentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArticleCommentDetailActivity articleCommentDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                articleCommentDetailActivity.showDialog(null);
                return unit;
            case 1:
                articleCommentDetailActivity.loadData(true);
                return unit;
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                // On success the new reply goes in at index 0 so it shows at the top, and the
                // adapter is told of that single insert instead of a full rebind.
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showToast(articleCommentDetailActivity, R.string.common_comment_toast_reply_success);
                    Lazy lazy = articleCommentDetailActivity.replyDialog;
                    if (((ViewHolder3) lazy.getValue()).isShowing()) {
                        ((ViewHolder3) lazy.getValue()).dismiss();
                    }
                    // The footer is switched off here; the load handler switches it back on when a
                    // later detail or page load succeeds.
                    articleCommentDetailActivity.replyAdapter.setHasFooter(false);
                    ArrayList list = articleCommentDetailActivity.replyAdapter.items;
                    Object data = xuSimpleNullResult.getData();
                    // checkNotNull throws if a successful result carries no data, so a null reply
                    // never enters the adapter list.
                    Intrinsics.checkNotNull(data);
                    list.add(0, data);
                    articleCommentDetailActivity.replyAdapter.notifyItemInserted(0);
                    // Posts this event name so listeners elsewhere learn a reply was added.
                    EventCenter.post("eventUpdateReplyArticle");
                } else {
                    // On failure, only a result that carries a TipAction gives visible feedback;
                    // without one the branch does nothing.
                    TipAction tipAction = xuSimpleNullResult.getAction();
                    if (tipAction != null) {
                        TipActionHandler.handle(articleCommentDetailActivity, tipAction);
                    }
                }
                return unit;
            case 3:
                Throwable throwable = (Throwable) obj;
                // With no derived message no toast is shown, but showDialog(null) still runs.
                String errorMessage = ErrorUtils.errorMessage(throwable);
                if (errorMessage != null) {
                    ToastUtil.showToastText(articleCommentDetailActivity, errorMessage);
                }
                articleCommentDetailActivity.showDialog(null);
                return unit;
            case 4:
                articleCommentDetailActivity.loadData(true);
                return unit;
            // Kind 5 opens the reply box with an empty id and nickname.
            case 5:
                ((ViewHolder3) articleCommentDetailActivity.replyDialog.getValue()).showReplyTo("", "");
                return unit;
            // Any kind above 5 expects an ArticleReplyEvent and targets that reply's id and
            // nickname; passing another object type throws ClassCastException.
            default:
                ArticleReplyEvent articleReplyEvent = (ArticleReplyEvent) obj;
                ((ViewHolder3) articleCommentDetailActivity.replyDialog.getValue()).showReplyTo(articleReplyEvent.getReplyId(), articleReplyEvent.getNickname());
                return unit;
        }
    }
}
