/*
 * Drives the email login screen through one callback class keyed by kind. Kind 0 (send-code click)
 * and kind 1 (login click) validate the inputs, then launch UserApi requests whose handlers are
 * new instances of this class: sending a code reports to kinds 2 and 3, and logging in reports to
 * kinds 4 and 5. A successful send starts a countdown from 60 whose ticks land in the default
 * branch. Each result handler resets the static CdnRetryInterceptor.logicFailuresDefault to 0 and
 * each error handler increments it; PhoneLoginCallback and PagedListCallback share this counter.
 */
package com.user.account.ui;

import android.view.View;

import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.net.ping.AppUtils;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.checks.Checks;
import kotlin.Unit;
import com.dispatch.DispatchMode;
import com.errors.ErrorUtils;
import com.lannolin.FlowUtils;
import kotlin.jvm.functions.Function1;
import com.launcher.ApiLauncher;
import com.prefs.Preference;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.user.R;
import com.lanlarix.UserSession;
import com.selrevel.RecyclerBindingAdapter;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;
import com.alvanex.Logger2;
import com.validation.Validators;

public final class EmailLoginCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own case, and any other value is the
     * countdown tick.
     */
    public final int kind;
    public final LoginMailFragment fragment;

    public EmailLoginCallback(LoginMailFragment loginMailFragment, int i) {
        this.kind = i;
        this.fragment = loginMailFragment;
    }

    @Override // com.functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Checks.notNullParam((View) obj, "it");
                LoginMailFragment loginMailFragment = this.fragment;
                String inputText = Logger2.getInputText(loginMailFragment.getBinding().mailInput);
                // An empty address shows the error toast without calling Validators; a non-empty
                // one must also pass isEmail.
                if (inputText.length() == 0 || !Validators.isEmail(inputText)) {
                    ToastUtil.showToastRes(loginMailFragment, R.string.user_toast_email_error);
                } else {
                    // The buttons stay disabled until kind 2 or 3 handles the reply. Kind 3 always
                    // re-enables them, but kind 2 does so only on failure, so after a successful
                    // send they stay off and the send control is locked for the countdown.
                    loginMailFragment.setButtonsEnabled(false);
                    // Passes the purpose string "login" and the address to sendEmailCode; onError
                    // is set on the handle that launch returns.
                    ApiLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).sendEmailCode("login", inputText), DispatchMode.DEFAULT, new EmailLoginCallback(loginMailFragment, 2)).onError = new EmailLoginCallback(loginMailFragment, 3);
                }
                return Unit.INSTANCE;
            case 1:
                Checks.notNullParam((View) obj, "it");
                LoginMailFragment loginMailFragment2 = this.fragment;
                String inputText2 = Logger2.getInputText(loginMailFragment2.getBinding().mailInput);
                // The address is checked before the code, so a bad address is reported even when
                // the code is also empty.
                if (inputText2.length() == 0 || !Validators.isEmail(inputText2)) {
                    ToastUtil.showToastRes(loginMailFragment2, R.string.user_toast_email_error);
                } else {
                    String inputText3 = Logger2.getInputText(loginMailFragment2.getBinding().codeInput);
                    if (inputText3.length() == 0) {
                        ToastUtil.showToastRes(loginMailFragment2, R.string.user_toast_code_error);
                    } else {
                        loginMailFragment2.getBinding().confirmButton.setEnabled(false);
                        // loginEmail takes the code first and the address second.
                        ApiCall requestHandle = ApiLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).loginEmail(inputText3, inputText2), DispatchMode.DEFAULT, new EmailLoginCallback(loginMailFragment2, 4));
                        requestHandle.onError = new EmailLoginCallback(loginMailFragment2, 5);
                        SendCodeFragmentActions sendCodeFragmentActions = new SendCodeFragmentActions(loginMailFragment2, 0);
                        // SendCodeFragmentActions kind 0 is registered on finallyActions; neither
                        // kind 4 nor kind 5 re-enables confirmButton itself.
                        requestHandle.finallyActions.add(sendCodeFragmentActions);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                Checks.notNullParam(result, "it");
                // A reply arrived, so the shared failure counter restarts at 0 even when the
                // result reports failure.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                LoginMailFragment loginMailFragment3 = this.fragment;
                if (result.isSuccess()) {
                    ToastUtil.showToastRes(loginMailFragment3, R.string.user_toast_code_send);
                    loginMailFragment3.getBinding().sendTextView.setEnabled(false);
                    // Starts a countdown from 60 in this fragment's scope. Each tick reaches the
                    // default branch (kind 6), and SendCodeFragmentActions kind 1 is passed as the
                    // completion action.
                    RecyclerBindingAdapter.startCountdown(FlowUtils.getScope(loginMailFragment3), 60L, new EmailLoginCallback(loginMailFragment3, 6), new SendCodeFragmentActions(loginMailFragment3, 1));
                } else {
                    loginMailFragment3.setButtonsEnabled(true);
                    TipAction action = result.getAction();
                    // A TipAction sent by the server takes priority over the generic failure
                    // toast.
                    if (action != null) {
                        TipActionHandler.handle(loginMailFragment3, action);
                    } else {
                        ToastUtil.showToastRes(loginMailFragment3, R.string.user_toast_code_fail);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Throwable it = (Throwable) obj;
                Checks.notNullParam(it, "it");
                LoginMailFragment loginMailFragment4 = this.fragment;
                loginMailFragment4.setButtonsEnabled(true);
                String errorMessage = ErrorUtils.getErrorMessage(it);
                if (errorMessage != null) {
                    ToastUtil.showToast(loginMailFragment4, errorMessage);
                }
                // Each thrown error raises the shared counter by one, and the next result handled
                // by any of these callbacks resets it to 0.
                CdnRetryInterceptor.logicFailuresDefault++;
                loginMailFragment4.showDialog(null);
                return Unit.INSTANCE;
            case 4:
                XuSimpleNullResult result2 = (XuSimpleNullResult) obj;
                Checks.notNullParam(result2, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                LoginMailFragment loginMailFragment5 = this.fragment;
                TipAction action2 = result2.getAction();
                // The TipAction is handled before the success check, so it runs on both success
                // and failure.
                if (action2 != null) {
                    TipActionHandler.handle(loginMailFragment5, action2);
                }
                if (result2.isSuccess()) {
                    Preference preference = UserSession.sessionStore;
                    Object data = result2.getData();
                    // A successful login must carry Me data; Checks.notNull guards it before it
                    // becomes the current user.
                    Checks.notNull(data);
                    UserSession.setCurrentUser((Me) data);
                    AppUtils.reportUserLogin();
                    AppUtils.registerUser();
                    TipAction action3 = result2.getAction();
                    // When a TipAction was present it already ran above, so the success toast is
                    // skipped and the activity just closes.
                    if (action3 != null) {
                        loginMailFragment5.requireActivity().finish();
                    } else {
                        ToastUtil.showToast(loginMailFragment5, AppUtils.getStringRes(R.string.user_toast_login_success));
                        loginMailFragment5.requireActivity().finish();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Throwable it2 = (Throwable) obj;
                Checks.notNullParam(it2, "it");
                LoginMailFragment loginMailFragment6 = this.fragment;
                String errorMessage2 = ErrorUtils.getErrorMessage(it2);
                if (errorMessage2 != null) {
                    ToastUtil.showToast(loginMailFragment6, errorMessage2);
                }
                // Unlike kind 3, this branch does not re-enable any buttons; confirmButton is left
                // to the finally action added in kind 1.
                CdnRetryInterceptor.logicFailuresDefault++;
                loginMailFragment6.showDialog(null);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                // A tick value of 42 shows "42s" on sendTextView.
                this.fragment.getBinding().sendTextView.setText(longValue + "s");
                return Unit.INSTANCE;
        }
    }
}
