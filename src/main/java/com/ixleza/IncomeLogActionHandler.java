/*
 * Serves as three different callbacks for the income log screen, chosen by the caseId fixed at
 * construction: 0 handles the result of a clear request, 1 handles its failure, and any other
 * value handles a view click that asks for confirmation first. Cases 0 and 1 update the static
 * CdnRetryInterceptor.logicFailures counter: a received result resets it and an error increments
 * it. Every branch returns Unit.
 */
package com.ixleza;

import android.view.View;

import com.game.AppState;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.error.ErrorUtils;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.ui.IncomeLogActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class IncomeLogActionHandler implements kotlin.jvm.functions.Function1 {
    public final IncomeLogActivity logActivity;
    public final int caseId;

    public IncomeLogActionHandler(IncomeLogActivity activity, int caseId) {
        this.caseId = caseId;
        this.logActivity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IncomeLogActivity activity = logActivity;
        switch (caseId) {
            case 0:
                XuSimpleNullResult result = (XuSimpleNullResult) p;
                int defaultCode = IncomeLogActivity.DEFAULT_CODE;
                // The counter is reset as soon as any result arrives, even one that is not
                // successful, because the request itself got through.
                CdnRetryInterceptor.logicFailures = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                if (result.isSuccess()) {
                    // The success toast appears only when no tip action came back, so it never
                    // competes with what TipActionHandler showed; the list still reloads either
                    // way.
                    if (result.getAction() == null) {
                        ToastUtil.show(activity, "清空成功");
                    }
                    activity.loadData(true);
                    return unit;
                }
                return unit;
            case 1:
                Throwable e = (Throwable) p;
                defaultCode = IncomeLogActivity.DEFAULT_CODE;
                CdnRetryInterceptor.logicFailures++;
                String errorMessage = ErrorUtils.getErrorMessage(e);
                // When ErrorUtils derives no message, the failure is silent apart from the counter
                // increment.
                if (errorMessage != null) {
                    ToastUtil.show(activity, errorMessage);
                }
                return unit;
            default:
                View it = (View) p;
                defaultCode = IncomeLogActivity.DEFAULT_CODE;
                // If a security code is set, the security code dialog is shown so the clear goes
                // through it; otherwise a plain confirm dialog is shown. Both dialogs come from
                // lazy holders on the activity, so each is built on first use.
                if (AppState.isSecurityCodeSet()) {
                    ((SecurityCodeDialog) activity.retryHelper.getValue()).showWithLinkUrl("");
                } else {
                    ((ConfirmDialog) activity.emptyHolder.getValue()).show();
                }
                return unit;
        }
    }
}
