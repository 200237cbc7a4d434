/*
 * Reacts to taps on a reply in a CommentReplySubView. Type 0 opens the comment detail page focused
 * on that reply. Any other value asks, through a confirmation dialog, whether to delete the reply.
 */
package com.pridatec.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.net.ping.AppUtils;
import com.prinolix.detail.ClickActionListener;
import com.dialog.ConfirmDialogBuilder;
import kotlin.Unit;
import com.dialogs.DialogFactory;
import kotlin.jvm.functions.Function1;
import com.helpers.Helpers;
import com.velvinia.callbacks.DialogActionListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.pridalio.ToastUtil;

public final class CommentReplyClickHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final Context context;
    public final CommentReplySubView view;

    public CommentReplyClickHandler(CommentReplySubView commentReplySubView, Context context, int i) {
        this.type = i;
        this.view = commentReplySubView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                VodCommentReply item = this.view.binding.item;
                // Nothing opens for a missing reply, a deleted reply, or one in the no-reply
                // state.
                if (item != null && !item.isDeleted() && !item.getNoReplyState()) {
                    // For example, commentId "7" and reply id "9" give
                    // "vod/comment/detail?commentId=7&replyId=9".
                    String str = Helpers.concat("vod/comment/detail?commentId=", item.getCommentId(), "&replyId=", item.getId());
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse(str);
                    // An empty Bundle and null are passed along with the parsed Uri, and the last
                    // argument is the Uri checked through Helpers.checkParsed.
                    ToastUtil.openUri(this.context, parse, bundle, null, Helpers.checkParsed(parse, "parse(...)"));
                }
                return Unit.INSTANCE;
            default:
                VodCommentReply deleteItem = this.view.binding.item;
                // The dialog is offered only for replies flagged as deletable.
                if (deleteItem != null && deleteItem.getCanDeleteX()) {
                    ConfirmDialogBuilder create = DialogFactory.create(this.context, AppUtils.getStringRes(R.string.common_dialog_delete_reply));
                    // The positive button carries a ClickActionListener of variant 9 holding the
                    // view and the reply. The negative button gets a DialogActionListener of
                    // variant 13.
                    create.setPositiveButton("确定", new ClickActionListener(this.view, deleteItem, 9));
                    create.setNegativeButton("取消", new DialogActionListener(13));
                    create.show();
                }
                return Unit.INSTANCE;
        }
    }
}
