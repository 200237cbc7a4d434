/*
 * Handles the trade log's clear flow. A click opens the security code dialog when a code is set,
 * or the set-code prompt when it is not. The server reply to the clear request is handled by index
 * 0, and errors by index 1. As in the other callbacks, replies reset the shared
 * CdnRetryInterceptor.logicFailures counter and errors add one to it. A successful reply reloads
 * the log with loadData(true).
 */
package com.ixleza;

import android.view.View;

import com.c.data.XuSimpleNullResult;
import com.game.AppState;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.errors.ErrorUtils;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.ui.TradeLogActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class TradeLogCallback implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final TradeLogActivity activity;

    public TradeLogCallback(TradeLogActivity tradeLogActivity, int i) {
        this.index = i;
        this.activity = tradeLogActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TradeLogActivity tradeLogActivity = this.activity;
        switch (this.index) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i = TradeLogActivity.firstPage;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                CdnRetryInterceptor.logicFailures = 0;
                com.c.data.TipAction tipAction = xuSimpleNullResult.getAction();
                if (tipAction != null) {
                    TipActionHandler.handle(tradeLogActivity, tipAction);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    // The success toast is skipped when the server sent a tip action, since that
                    // action was already handled above.
                    if (xuSimpleNullResult.getAction() == null) {
                        ToastUtil.showToast(tradeLogActivity, "清空成功");
                    }
                    // The reload runs only on success, after any tip action has been handled.
                    tradeLogActivity.loadData(true);
                }
                return unit;
            case 1:
                Throwable throwable = (Throwable) obj;
                int i2 = TradeLogActivity.firstPage;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                CdnRetryInterceptor.logicFailures++;
                // A failed clear only shows a toast; the list is left unchanged.
                String message = ErrorUtils.getErrorMessage(throwable);
                if (message != null) {
                    ToastUtil.showToast(tradeLogActivity, message);
                }
                return unit;
            default:
                View view = (View) obj;
                int i3 = TradeLogActivity.firstPage;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                tradeLogActivity.getClass();
                // The global flag picks the path: with a code set, the user must enter it; without
                // one, the confirm dialog offers to set one.
                if (AppState.isSecurityCodeSet()) {
                    tradeLogActivity.getCodeDialog().showWithLinkUrl("");
                } else {
                    tradeLogActivity.getConfirmDialog().show();
                }
                return unit;
        }
    }
}
