/*
 * Drives the change-password screen through one Function1 class whose kind picks the step. Kind 0
 * clears the three password fields, kind 1 validates them and sends the change request, kind 2
 * handles the request's result, and any other kind handles its error. Kind 1 wires kinds 2 and 3
 * in as the call's success and error callbacks, so a single class covers the whole round trip.
 * Results and errors also reset or raise the static failure counter in CdnRetryInterceptor.
 */
package com.user.account.ui;

import android.view.View;

import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.melsatia.ViewBinderFactory;
import com.calls.ApiCalls;
import com.norderel.DefaultScope;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.prefs.Preference;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.lanlarix.UserSession;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;

public final class ModPwdHandler implements Function1 {
    public final ModPwdActivity activity;
    public final int kind;

    public ModPwdHandler(ModPwdActivity modPwdActivity, int i) {
        this.kind = i;
        this.activity = modPwdActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ModPwdActivity modPwdActivity = this.activity;
        switch (kind) {
            case 0:
                View view = (View) obj;
                int i = ModPwdActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                modPwdActivity.getBinding().oldPasswordInput.setText("");
                modPwdActivity.getBinding().newPasswordInput.setText("");
                modPwdActivity.getBinding().passwordConfirmInput.setText("");
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = ModPwdActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Validation runs in order and stops at the first failure. It checks for an empty
                // old password, then an empty new password, then a confirmation that differs from
                // the new one. Each failure shows its own toast and sends nothing.
                String text = Logger2.getText(modPwdActivity.getBinding().oldPasswordInput);
                if (text.length() == 0) {
                    ToastUtil.showToast(modPwdActivity, R.string.user_toast_pwd_empty);
                } else {
                    String text2 = Logger2.getText(modPwdActivity.getBinding().newPasswordInput);
                    if (text2.length() == 0) {
                        ToastUtil.showToast(modPwdActivity, R.string.user_toast_pwd_empty);
                    } else {
                        String text3 = Logger2.getText(modPwdActivity.getBinding().passwordConfirmInput);
                        // Example: new password "abc" with confirmation "abd" shows the mismatch
                        // toast. An empty confirmation after a non-empty new password also fails
                        // here, because the strings differ.
                        if (!text2.equals(text3)) {
                            ToastUtil.showToast(modPwdActivity, R.string.user_toast_confirm_pwd_error);
                        } else {
                            // The button is disabled before the request so it cannot start a
                            // second one while this one runs. Nothing in this class enables it
                            // again.
                            modPwdActivity.getBinding().confirmButton.setEnabled(false);
                            // All three entered values go to the API, including the confirmation.
                            // The call is created in DefaultScope, with kind 2 as its result
                            // handler.
                            ApiCall apiCall = ApiCalls.createApiCall(((UserApi) ServiceLocator.getService(UserApi.class)).changeAccountPassword(text, text2, text3), DefaultScope.INSTANCE, new ModPwdHandler(modPwdActivity, 2));
                            apiCall.onError = new ModPwdHandler(modPwdActivity, 3);
                            // An extra interceptor built from the activity is added to the call
                            // before the loading dialog starts it.
                            apiCall.interceptors.add(new ViewBinderFactory(modPwdActivity, 17));
                            String string1 = modPwdActivity.getString(R.string.common_loading);
                            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                            ErrorUtils.showLoading(apiCall, modPwdActivity, string1);
                        }
                    }
                }
                return unit;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                int i3 = ModPwdActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result, "it");
                // Any received result resets the shared failure counter, whether it succeeded or
                // not.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (result.isSuccess()) {
                    Preference sessionStore = UserSession.sessionStore;
                    Object data = result.getData();
                    // A successful result must carry user data, and a null here throws instead of
                    // storing a null user.
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // The generic success toast appears only when the result carries no tip
                    // action.
                    if (result.getAction() == null) {
                        ToastUtil.showToast(modPwdActivity, R.string.user_toast_success_update);
                    }
                    modPwdActivity.finish();
                }
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(modPwdActivity, action);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i4 = ModPwdActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(th, "it");
                String msg = ErrorUtils.getErrorMessage(th);
                if (msg != null) {
                    ToastUtil.showToast(modPwdActivity, msg);
                }
                // Each error raises the static counter that the result branch resets.
                CdnRetryInterceptor.logicFailuresDefault++;
                modPwdActivity.showError(null);
                return unit;
        }
    }
}
