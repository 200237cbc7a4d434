/*
 * Serves as three different callbacks for the play log screen, chosen by caseId: 0 handles the
 * result of a clear request, 1 handles its failure, and any other value handles a click that asks
 * for confirmation. A received result resets the static CdnRetryInterceptor.logicFailures counter
 * and an error increments it. Every branch returns Unit.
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
import com.solrenix.film.sb.ui.PlayLogActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class PlayLogActionHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final PlayLogActivity playLogActivity;
    public final int caseId;

    public PlayLogActionHandler(PlayLogActivity activity, int caseId) {
        this.caseId = caseId;
        this.playLogActivity = activity;
    }

    @Override
    public final kotlin.Unit invoke(final Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PlayLogActivity activity = playLogActivity;
        switch (caseId) {
            case 0:
                XuSimpleNullResult result = (XuSimpleNullResult) p;
                int startPage = PlayLogActivity.START_PAGE;
                // The counter is reset whenever a result arrives, including an unsuccessful one.
                CdnRetryInterceptor.logicFailures = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                if (result.isSuccess()) {
                    // The toast is skipped when a tip action was handled, so only one message
                    // shows. A successful clear always reloads the list from the start.
                    if (result.getAction() == null) {
                        ToastUtil.show(activity, "清空成功");
                    }
                    activity.loadData(true);
                    return unit;
                }
                return unit;
            case 1:
                Throwable error = (Throwable) p;
                startPage = PlayLogActivity.START_PAGE;
                CdnRetryInterceptor.logicFailures++;
                String errorMessage = ErrorUtils.getErrorMessage(error);
                // A null message leaves the failure without a toast.
                if (errorMessage != null) {
                    ToastUtil.show(activity, errorMessage);
                }
                return unit;
            default:
                View it = (View) p;
                startPage = PlayLogActivity.START_PAGE;
                // With a security code set, the clear must pass the security code dialog;
                // otherwise a confirm dialog is shown. Both come from lazy holders on the
                // activity.
                if (AppState.isSecurityCodeSet()) {
                    ((SecurityCodeDialog) activity.headerHelper.getValue()).showWithLinkUrl("");
                } else {
                    ((ConfirmDialog) activity.stateHelper.getValue()).show();
                }
                return unit;
        }
    }
}
