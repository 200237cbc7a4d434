/*
 * Drives the phone-based password change screen as one-argument callbacks, with the id fixed at
 * construction selecting the action. Click actions clear the inputs, request a verification code,
 * or validate and submit the new password. Each of the two requests registers further instances of
 * this class as its success and error handlers. A successful code request starts a countdown whose
 * ticks come back into the default branch. Both result branches reset the static failure counter
 * on the retry interceptor, both error branches increment it, and every branch returns Unit.
 */
package com.user.account.ui;

import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selrevel.RecyclerBindingAdapter;
import kotlin.Unit;
import com.errors.ErrorUtils;
import com.lannolin.FlowUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import com.alvanex.Logger2;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.request.CallObserver;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.scope.CallScope;
import com.lanlarix.UserSession;
import com.store.SessionStore;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;

public final class ModPwdPhoneHandler implements Function1 {
    public final int actionId;
    public final ModPwdPhoneActivity activity;

    public ModPwdPhoneHandler(ModPwdPhoneActivity modPwdPhoneActivity, int i) {
        this.actionId = i;
        this.activity = modPwdPhoneActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CallScope scope = CallScope.DEFAULT;
        Unit unit = Unit.INSTANCE;
        ModPwdPhoneActivity modPwdPhoneActivity = this.activity;
        switch (this.actionId) {
            // Id 0 empties the code, new password and confirmation fields so the form starts over.
            case 0:
                View view = (View) obj;
                int i = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                modPwdPhoneActivity.getBinding().codeInput.setText("");
                modPwdPhoneActivity.getBinding().newPasswordInput.setText("");
                modPwdPhoneActivity.getBinding().confirmPasswordInput.setText("");
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Submit stays off while the code request is pending; only a rejected result in id
                // 5 or an error in id 6 turns it back on.
                modPwdPhoneActivity.setSubmitEnabled(false);
                // The code request uses the fixed password-editing purpose string, sends its
                // result to id 5 and sends any thrown error to id 6.
                CallObserver.observe(((UserApi) ServiceLocator.getService(UserApi.class)).sendPhoneCode("editPwd", "", ""), scope,
                        new ModPwdPhoneHandler(modPwdPhoneActivity, 5)).onError = new ModPwdPhoneHandler(modPwdPhoneActivity, 6);
                return unit;
            case 2:
                View view3 = (View) obj;
                int i3 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                String code = Logger2.getText(modPwdPhoneActivity.getBinding().codeInput);
                // Checks stop at the first failure, each with its own toast: empty code, then
                // empty password, then a confirmation that differs. For example, code 1234,
                // password abc and confirmation abd pass the first two checks and fail on the
                // third.
                if (code.length() == 0) {
                    ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_code_error);
                } else {
                    String password = Logger2.getText(modPwdPhoneActivity.getBinding().newPasswordInput);
                    if (password.length() == 0) {
                        ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_pwd_empty);
                    } else {
                        String confirm = Logger2.getText(modPwdPhoneActivity.getBinding().confirmPasswordInput);
                        if (!password.equals(confirm)) {
                            ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_confirm_pwd_error);
                        } else {
                            // Confirm is disabled before submitting. Success goes to id 3, failure
                            // to id 4, the reset action with id 1 is added as an extra call
                            // listener, and a loading indicator is tied to the call.
                            modPwdPhoneActivity.getBinding().confirmButton.setEnabled(false);
                            ApiCall apiCall = CallObserver.observe(((UserApi) ServiceLocator.getService(UserApi.class))
                                    .changePhonePassword(code, password, confirm), scope, new ModPwdPhoneHandler(modPwdPhoneActivity, 3));
                            apiCall.onError = new ModPwdPhoneHandler(modPwdPhoneActivity, 4);
                            ModPwdPhoneResetAction resetAction = new ModPwdPhoneResetAction(modPwdPhoneActivity, 1);
                            apiCall.listeners.add(resetAction);
                            String loadingText = modPwdPhoneActivity.getString(R.string.common_loading);
                            Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                            ErrorUtils.showLoading(apiCall, modPwdPhoneActivity, loadingText);
                        }
                    }
                }
                return unit;
            case 3:
                XuSimpleNullResult updateResult = (XuSimpleNullResult) obj;
                int i4 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(updateResult, "it");
                // Any result, successful or not, clears the consecutive failure count kept by the
                // retry interceptor.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (updateResult.isSuccess()) {
                    SessionStore sessionStore = UserSession.sessionStore;
                    Object data = updateResult.getData();
                    // A successful result must carry the updated user; a null payload fails this
                    // check and throws.
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // The success toast appears only when no tip action came back. With an action,
                    // the screen finishes and the action is handled below.
                    if (updateResult.getAction() == null) {
                        ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_success_update);
                    }
                    modPwdPhoneActivity.finish();
                }
                // The tip action is handled whether or not the update succeeded; on the success
                // path this happens after finish.
                TipAction action = updateResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(modPwdPhoneActivity, action);
                }
                return unit;
            case 4:
                Throwable updateError = (Throwable) obj;
                int i5 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(updateError, "it");
                String updateMessage = ErrorUtils.getMessage(updateError);
                if (updateMessage != null) {
                    ToastUtil.showText(modPwdPhoneActivity, updateMessage);
                }
                // Each failed request adds one to the shared failure counter, the opposite of the
                // reset in the result branches.
                CdnRetryInterceptor.logicFailuresDefault++;
                modPwdPhoneActivity.onRequestFailed(null);
                return unit;
            case 5:
                XuSimpleNullResult codeResult = (XuSimpleNullResult) obj;
                int i6 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(codeResult, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // On success the send button is disabled. The countdown runs on the activity's
                // scope, sends its ticks to id 7 (which falls into the default branch) and takes
                // reset action 0 as its second callback.
                if (codeResult.isSuccess()) {
                    ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_code_send);
                    modPwdPhoneActivity.getBinding().sendButton.setEnabled(false);
                    // 60 second countdown before the code can be requested again.
                    RecyclerBindingAdapter.startCountdown(FlowUtils.scope(modPwdPhoneActivity), 60L,
                            new ModPwdPhoneHandler(modPwdPhoneActivity, 7), new ModPwdPhoneResetAction(modPwdPhoneActivity, 0));
                } else {
                    // A rejected code request re-enables submit and shows the server's tip action
                    // in place of the generic failure toast when one is present.
                    modPwdPhoneActivity.setSubmitEnabled(true);
                    TipAction codeAction = codeResult.getAction();
                    if (codeAction != null) {
                        TipActionHandler.handle(modPwdPhoneActivity, codeAction);
                    } else {
                        ToastUtil.showRes(modPwdPhoneActivity, R.string.user_toast_code_fail);
                    }
                }
                return unit;
            case 6:
                Throwable codeError = (Throwable) obj;
                int i7 = ModPwdPhoneActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(codeError, "it");
                // Id 6 mirrors id 4 for the code request, but re-enables submit first.
                modPwdPhoneActivity.setSubmitEnabled(true);
                String codeMessage = ErrorUtils.getMessage(codeError);
                if (codeMessage != null) {
                    ToastUtil.showText(modPwdPhoneActivity, codeMessage);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                modPwdPhoneActivity.onRequestFailed(null);
                return unit;
            default:
                // Reached by id 7 from the countdown: the tick is the seconds left, so 42 becomes
                // the label 42s. Every id above 6 lands here, and a null tick would throw when
                // unboxed.
                long secondsLeft = (Long) obj;
                int i8 = ModPwdPhoneActivity.DEFAULT_MODE;
                modPwdPhoneActivity.getBinding().sendButton.setText(secondsLeft + "s");
                return unit;
        }
    }
}
