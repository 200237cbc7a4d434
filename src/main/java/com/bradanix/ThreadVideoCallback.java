/*
 * Holds the single-argument callbacks of a ThreadVideoActivity, chosen by caseIndex. Cases 0 and 2
 * turn a failure into an optional toast plus showDialog(null). Case 1 and the default handle
 * comment and reply results, refreshing the CommentReplyDialog when it is showing. Case 3 reloads
 * data, and case 4 fills the pager with a loaded thread detail. Case 5 treats a load failure
 * differently depending on whether a detail is already on screen. It passes a new case 3 instance
 * to showDialog, so that dialog's LineItem callback reruns loadData(true).
 */
package com.bradanix;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.ixleza.DispatchRunnable;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import kotlin.Lazy;
import kotlin.Unit;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class ThreadVideoCallback implements Function1 {
    public final int caseIndex;
    public final ThreadVideoActivity this$0;

    public ThreadVideoCallback(ThreadVideoActivity threadVideoActivity, int i) {
        this.caseIndex = i;
        this.this$0 = threadVideoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        XuSimpleNullResult xuSimpleNullResult;
        Throwable th;
        LineItem lineItem;
        Unit unit = Unit.INSTANCE;
        ThreadVideoActivity threadVideoActivity = this.this$0;
        switch (this.caseIndex) {
            case 0:
                th = (Throwable) obj;
                KProperty[] itemProvider2Arr = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                // A null error message skips the toast, but showDialog(null) still runs.
                if (message != null) {
                    ToastUtil.showToast(threadVideoActivity, message);
                }
                threadVideoActivity.showDialog(null);
                return unit;
            case 1:
                xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] itemProvider2Arr2 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                Lazy lazy;
                // Reading pageHolderLazy creates the dialog on first access. It is refreshed only
                // when showing: its input is cleared first, then its comments are reloaded with
                // true.
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showToast(threadVideoActivity, R.string.common_comment_toast_review_success);
                    lazy = threadVideoActivity.pageHolderLazy;
                    if (((CommentReplyDialog) lazy.getValue()).isShowing()) {
                        CommentReplyDialog commentReplyDialog = (CommentReplyDialog) lazy.getValue();
                        commentReplyDialog.clearInput();
                        commentReplyDialog.loadComments(true);
                    }
                } else {
                    // A failure that carries a TipAction is passed to TipActionHandler; without
                    // one nothing is shown.
                    TipAction action = xuSimpleNullResult.getAction();
                    if (action != null) {
                        TipActionHandler.handle(threadVideoActivity, action);
                    }
                }
                return unit;
            case 2:
                th = (Throwable) obj;
                KProperty[] itemProvider2Arr3 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th, "it");
                String message2 = ErrorUtils.errorMessage(th);
                if (message2 != null) {
                    ToastUtil.showToast(threadVideoActivity, message2);
                }
                threadVideoActivity.showDialog(null);
                return unit;
            case 3:
                lineItem = (LineItem) obj;
                KProperty[] itemProvider2Arr4 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                threadVideoActivity.loadData(true);
                return unit;
            case 4:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                KProperty[] itemProvider2Arr5 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // On success threadDetails is replaced by exactly one item, the result data,
                // before the pager rebinds. The DispatchRunnable is posted to the root view, so it
                // runs on a later turn of the UI thread after this callback returns.
                if (xuSimpleResult.isSuccess()) {
                    threadVideoActivity.getStatusBarHelper().showContent();
                    threadVideoActivity.threadDetails.clear();
                    threadVideoActivity.threadDetails.add(xuSimpleResult.getData());
                    threadVideoActivity.pagerAdapter.notifyDataSetChanged();
                    threadVideoActivity.getBinding().getRoot().post(new DispatchRunnable(threadVideoActivity, 23));
                } else {
                    // A failed result shows the error state and leaves threadDetails unchanged.
                    threadVideoActivity.getStatusBarHelper().showError();
                }
                return unit;
            case 5:
                Throwable th2 = (Throwable) obj;
                KProperty[] itemProvider2Arr7 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th2, "it");
                // With no detail loaded yet, the error state is shown and a reload callback is
                // offered. When content already exists, the page stays as is and only a toast
                // appears.
                if (threadVideoActivity.threadDetails.isEmpty()) {
                    // The static CdnRetryInterceptor.cacheFailures is logged and then raised by
                    // one, so the value persists beyond this activity.
                    Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures++;
                    threadVideoActivity.getStatusBarHelper().showError();
                    threadVideoActivity.showDialog(new ThreadVideoCallback(threadVideoActivity, 3));
                } else {
                    // This branch uses getMessage directly instead of ErrorUtils.errorMessage, and
                    // falls back to the generic load-failure string when the message is null.
                    String message4 = th2.getMessage();
                    if (message4 != null) {
                        ToastUtil.showToast(threadVideoActivity, message4);
                    } else {
                        ToastUtil.showToast(threadVideoActivity, R.string.common_toast_load_fail);
                    }
                    threadVideoActivity.showDialog(null);
                }
                return unit;
            // The same flow as case 1 but with the reply-success text; any index above 5 also
            // lands here.
            default:
                xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] itemProvider2Arr8 = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                Lazy lazy2;
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtil.showToast(threadVideoActivity, R.string.common_comment_toast_reply_success);
                    lazy2 = threadVideoActivity.pageHolderLazy;
                    if (((CommentReplyDialog) lazy2.getValue()).isShowing()) {
                        CommentReplyDialog commentReplyDialog2 = (CommentReplyDialog) lazy2.getValue();
                        commentReplyDialog2.clearInput();
                        commentReplyDialog2.loadComments(true);
                    }
                } else {
                    TipAction action2 = xuSimpleNullResult.getAction();
                    if (action2 != null) {
                        TipActionHandler.handle(threadVideoActivity, action2);
                    }
                }
                return unit;
        }
    }
}
