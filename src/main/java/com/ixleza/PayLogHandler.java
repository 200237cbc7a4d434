/*
 * Callback for PayLogActivity's clear-log flow. The default kind takes the click: with a security
 * code set it opens the security code dialog, otherwise the confirm dialog. Kind 0 takes the clear
 * result, shows any server tip, toasts success only when there is no tip, and reloads with
 * loadData(true). Kind 1 takes a Throwable and toasts its message. Kind 0 resets the shared
 * failure counter and kind 1 increments it.
 */
package com.ixleza;

import android.view.View;

import com.game.AppState;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.sb.ui.PayLogActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

/**
 * 支付记录界面事件监听器
 */
public final class PayLogHandler implements Function1<Object, Unit> {
    public final int $kind;
    public final PayLogActivity activity;
    public PayLogHandler(PayLogActivity activity, int kind) {
        $kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object param0) {
        Unit $result = Unit.INSTANCE;
        PayLogActivity $this = this.activity;
        switch ($kind) {
            case 0: {
                XuSimpleNullResult it = (XuSimpleNullResult)param0;
                int $tmp = PayLogActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(it, "it");
                // A delivered result resets the shared failure counter whether it succeeded or
                // not.
                CdnRetryInterceptor.logicFailures = 0;
                TipAction action = it.getAction();
                // A server tip is shown even on failure; on success it also replaces the success
                // toast.
                if (action != null) {
                    TipActionHandler.showActivityTip($this, action);
                }

                if (it.isSuccess()) {
                    if (it.getAction() == null) {
                        ToastUtil.showToast($this, "清空成功");
                    }

                    // Reloads after a successful clear, and only then.
                    $this.loadData(true);
                }

                return $result;
            }
            case 1: {
                Throwable it = (Throwable)param0;
                int $tmp = PayLogActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(it, "it");
                ++CdnRetryInterceptor.logicFailures;
                // No toast appears when no message can be taken from the error.
                String msg = ErrorUtils.getErrorMessage(it);
                if (msg != null) {
                    ToastUtil.showToast($this, msg);
                }

                return $result;
            }
            default: {
                View it = (View)param0;
                int $tmp = PayLogActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean codeSet = AppState.isSecurityCodeSet();
                // The getters return objects that are cast here, so each must hold the dialog type
                // named in its cast or a ClassCastException follows.
                if (codeSet) {
                    ((SecurityCodeDialog)$this.getPendingResult()).showWithLinkUrl("");
                } else {
                    ((ConfirmDialog)$this.getPendingTask()).show();
                }

                return $result;
            }
        }
    }
}
