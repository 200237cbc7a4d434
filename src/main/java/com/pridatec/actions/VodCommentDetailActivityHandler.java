/*
 * Handles the callbacks of the comment detail screen, picked by branch number. Branch 0 opens the
 * reply input aimed at the reply in an event, branches 1 and 4 reload replies, and branch 2
 * applies the result of posting a reply. Branches 3 and 5 handle failures, and any higher number
 * opens the reply input with an empty target. On a successful post, the new reply is put at the
 * top of the reply adapter and an app-wide event is posted.
 */
package com.pridatec.actions;

import android.view.View;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import com.event.AppEvents;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodReplyEvent;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class VodCommentDetailActivityHandler implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final VodCommentDetailActivity activity;

    public VodCommentDetailActivityHandler(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.branch = i;
        this.activity = vodCommentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodCommentDetailActivity vodCommentDetailActivity = this.activity;
        switch (this.branch) {
            case 0:
                VodReplyEvent vodReplyEvent = (VodReplyEvent) obj;
                kotlin.reflect.KProperty[] properties = VodCommentDetailActivity.delegatedProperties;
                // The reply input gets the event's reply id and nickname as its target.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodReplyEvent, "it");
                ((ViewHolder3) vodCommentDetailActivity.commentHelper.getValue()).showReplyTo(vodReplyEvent.getReplyId(), vodReplyEvent.getNickname());
                return unit;
            case 1:
                LineItem lineItem = (LineItem) obj;
                kotlin.reflect.KProperty[] properties2 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItem, "it");
                // The line item's content is not read; its arrival alone triggers
                // loadReplies(true).
                vodCommentDetailActivity.loadReplies(true);
                return unit;
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                kotlin.reflect.KProperty[] properties3 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                if (xuSimpleNullResult.isSuccess()) {
                    // The success toast is skipped when the server sends a tip action, which is
                    // handled below instead.
                    if (xuSimpleNullResult.getAction() == null) {
                        ToastUtil.showToastRes(vodCommentDetailActivity, R.string.common_comment_toast_reply_success);
                    }
                    if (((ViewHolder3) vodCommentDetailActivity.commentHelper.getValue()).isShowing()) {
                        ((ViewHolder3) vodCommentDetailActivity.commentHelper.getValue()).resetReply();
                    }
                    // The footer is turned off before the new reply is inserted at position 0, and
                    // only that one insert is signalled to the adapter.
                    LoadMoreAdapter loadMoreAdapter = vodCommentDetailActivity.replyAdapter;
                    loadMoreAdapter.setHasFooter(false);
                    ArrayList arrayList = loadMoreAdapter.items;
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry data; checkNotNull throws rather than
                    // inserting null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    arrayList.add(0, data);
                    loadMoreAdapter.notifyItemInserted(0);
                    // Posted only on success, after the list has been updated.
                    AppEvents.post("eventUpdateReplyVod");
                }
                // Any tip action is handled for both successful and failed results.
                TipAction tip = xuSimpleNullResult.getAction();
                if (tip != null) {
                    TipActionHandler.handleInActivity(vodCommentDetailActivity, tip);
                }
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                kotlin.reflect.KProperty[] properties4 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToastText(vodCommentDetailActivity, message);
                }
                // showDialog(null) runs even when no message was toasted.
                vodCommentDetailActivity.showDialog(null);
                return unit;
            case 4:
                LineItem lineItem2 = (LineItem) obj;
                kotlin.reflect.KProperty[] properties5 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItem2, "it");
                vodCommentDetailActivity.loadReplies(true);
                return unit;
            case 5:
                // Unlike branch 3, this failure case shows no message and only calls
                // showDialog(null).
                Throwable th2 = (Throwable) obj;
                kotlin.reflect.KProperty[] properties6 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                vodCommentDetailActivity.showDialog(null);
                return unit;
            // Any branch number from 6 up lands here and opens the reply input with an empty id
            // and nickname.
            default:
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties7 = VodCommentDetailActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                ((ViewHolder3) vodCommentDetailActivity.commentHelper.getValue()).showReplyTo("", "");
                return unit;
        }
    }
}
