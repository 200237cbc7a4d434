/*
 * Handles the outcome of a request on the login-code screen, with kind choosing the path. Kind 0
 * receives the result object and any other kind receives the failure Throwable. A received result
 * resets the static failure counter in CdnRetryInterceptor, and each error raises it, so the
 * counter tracks consecutive failures.
 */
package com.user.account.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class LoginCodeResultHandler implements Function1 {
    public final LoginCodeActivity activity;
    public final int kind;
    public LoginCodeResultHandler(LoginCodeActivity loginCodeActivity, int i) {
        this.kind = i;
        this.activity = loginCodeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginCodeActivity loginCodeActivity = this.activity;
        switch (kind) {
            case 0:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                int i = LoginCodeActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result, "it");
                // The reset happens even when isSuccess is false, because reaching this branch
                // means a response arrived.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (result.isSuccess()) {
                    ToastUtil.showToast(loginCodeActivity, "操作成功");
                    loginCodeActivity.finish();
                }
                TipAction action = result.getAction();
                // The tip action is handled whether or not the call succeeded. On success it runs
                // after finish has been requested.
                if (action != null) {
                    TipActionHandler.handle(loginCodeActivity, action);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i2 = LoginCodeActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(th, "it");
                String msg = ErrorUtils.getErrorMessage(th);
                if (msg != null) {
                    ToastUtil.showToast(loginCodeActivity, msg);
                }
                // Example: three errors in a row raise the counter by 3, and the next received
                // result sets it back to 0.
                CdnRetryInterceptor.logicFailuresDefault++;
                loginCodeActivity.showError(null);
                return unit;
        }
    }
}
