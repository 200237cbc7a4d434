/*
 * Holds the single-argument callbacks of a ThreadCommentDetailActivity, with the branch fixed by
 * $r8$classId at construction. The callbacks cover request failures, which call showDialog(null)
 * with or without a toast. A LineItem triggers a reload with loadData(true). A reply result is
 * shown by inserting the new reply at the top of the adapter list. A click or a ThreadReplyEvent
 * opens the reply bar on toolbarHolder. Each branch asserts its argument is non-null and returns
 * Unit.
 */
package com.bradanix;

import android.view.View;

import com.peldero.LoadMoreAdapter;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.ViewHolder3;
import com.obvara.EventCenter;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadReplyEvent;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import kotlin.Lazy;
import kotlin.Unit;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class ThreadCommentDetailCallback implements Function1 {
    public final int $r8$classId;
    public final ThreadCommentDetailActivity this$0;

    public ThreadCommentDetailCallback(ThreadCommentDetailActivity threadCommentDetailActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = threadCommentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThreadCommentDetailActivity threadCommentDetailActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Throwable th = (Throwable) obj;
                KProperty[] itemProvider2Arr = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(th, "it");
                // This failure path only calls showDialog(null) and shows no message, unlike case
                // 4.
                threadCommentDetailActivity.showDialog(null);
                return unit;
            // Cases 1 and 2 act the same: the LineItem content is ignored and the list is reloaded
            // with loadData(true).
            case 1:
                LineItem lineItem = (LineItem) obj;
                KProperty[] itemProvider2Arr2 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                threadCommentDetailActivity.loadData(true);
                return unit;
            case 2:
                LineItem lineItem2 = (LineItem) obj;
                KProperty[] itemProvider2Arr3 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                threadCommentDetailActivity.loadData(true);
                return unit;
            case 3:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] itemProvider2Arr4 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // On success the reply is shown without a reload. A toast appears, the reply
                // holder is closed if open, and the result data is inserted at position 0.
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showToast(threadCommentDetailActivity, R.string.common_comment_toast_reply_success);
                    Lazy lazy = threadCommentDetailActivity.toolbarHolder;
                    // Reading the Lazy creates the holder on first access even if it then turns
                    // out not to be showing.
                    if (((ViewHolder3) lazy.getValue()).isShowing()) {
                        ((ViewHolder3) lazy.getValue()).dismiss();
                    }
                    LoadMoreAdapter loadMoreAdapter = threadCommentDetailActivity.adapter;
                    loadMoreAdapter.setHasFooter(false);
                    ArrayList arrayList = loadMoreAdapter.items;
                    Object data = xuSimpleNullResult.getData();
                    // A successful result with null data throws here, after the toast and dismiss
                    // but before anything is inserted.
                    Intrinsics.checkNotNull(data);
                    arrayList.add(0, data);
                    // Only position 0 is reported to the adapter, so the existing rows shift down
                    // by one without a full rebind.
                    loadMoreAdapter.notifyItemInserted(0);
                    // Broadcasts the reply update by event name so other EventCenter listeners can
                    // react.
                    EventCenter.post("eventUpdateReplyThread");
                } else {
                    // A failed result with no TipAction is ignored without any message.
                    TipAction action = xuSimpleNullResult.getAction();
                    if (action != null) {
                        TipActionHandler.handle(threadCommentDetailActivity, action);
                    }
                }
                return unit;
            case 4:
                Throwable th2 = (Throwable) obj;
                KProperty[] itemProvider2Arr5 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(th2, "it");
                // A null error message skips the toast, but showDialog(null) still runs.
                String message = ErrorUtils.errorMessage(th2);
                if (message != null) {
                    ToastUtil.showToast(threadCommentDetailActivity, message);
                }
                threadCommentDetailActivity.showDialog(null);
                return unit;
            case 5:
                View view = (View) obj;
                KProperty[] itemProvider2Arr6 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                ((ViewHolder3) threadCommentDetailActivity.toolbarHolder.getValue()).showReplyTo("", "");
                return unit;
            default:
                ThreadReplyEvent threadReplyEvent = (ThreadReplyEvent) obj;
                KProperty[] itemProvider2Arr7 = ThreadCommentDetailActivity.threadIdProperties;
                Intrinsics.checkNotNullParameter(threadReplyEvent, "it");
                ((ViewHolder3) threadCommentDetailActivity.toolbarHolder.getValue()).showReplyTo(threadReplyEvent.getReplyId(), threadReplyEvent.getNickname());
                return unit;
        }
    }
}
