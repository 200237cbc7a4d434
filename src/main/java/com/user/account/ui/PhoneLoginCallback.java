/*
 * Runs the phone login screen (loading country codes, sending a verification code and logging in),
 * with each role chosen by the kind given at construction. Kind 4 (send-code click) launches
 * sendPhoneCode with results in kinds 6 and 7. Kind 5 (login click) launches loginPhone with
 * results in kinds 1 and 2. Kinds 0 and 3 handle the country-code list and its failure, counting
 * failures in CdnRetryInterceptor.cacheFailures, while the code and login handlers use
 * logicFailuresDefault as EmailLoginCallback does. A failed country-code load opens a dialog that
 * reruns onFirstShow(true) through kind 8.
 */
package com.user.account.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.net.ping.AppUtils;
import com.c.data.LineItem;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.checks.Checks;
import kotlin.Lazy;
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
import com.text.StringUtils;
import com.selrevel.RecyclerBindingAdapter;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;
import com.alvanex.Logger2;
import com.validation.Validators;

import java.util.Collection;

public final class PhoneLoginCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and any other value is the
     * countdown tick written on sendCodeButton.
     */
    public final int kind;
    public final LoginPhoneFragment fragment;

    public PhoneLoginCallback(LoginPhoneFragment loginPhoneFragment, int i) {
        this.kind = i;
        this.fragment = loginPhoneFragment;
    }

    @Override // com.functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) obj;
                Checks.notNullParam(it, "it");
                // The previous failure count is logged before this reply resets it.
                Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                CdnRetryInterceptor.cacheFailures = 0;
                // A failed or empty list leaves the current countryCodes and selection untouched.
                if (it.isSuccess() && !((Collection) it.getData()).isEmpty()) {
                    LoginPhoneFragment loginPhoneFragment = this.fragment;
                    // countryCodes is cleared and refilled in place rather than reassigned.
                    loginPhoneFragment.countryCodes.clear();
                    loginPhoneFragment.countryCodes.addAll((Collection) it.getData());
                    // lazyOf wraps the adapter that has already been fetched, so getValue returns
                    // that same object.
                    Lazy adapterLazy = kotlin.LazyKt.lazyOf(loginPhoneFragment.getCountryCodeAdapter());
                    ((ArrayAdapter) adapterLazy.getValue()).notifyDataSetChanged();
                    AutoCompleteTextView autoCompleteTextView = loginPhoneFragment.getBinding().zoneDropdown;
                    // The first adapter entry becomes the default selection. Passing false to
                    // setText sets the dropdown text without filtering, so the suggestion list is
                    // not triggered.
                    loginPhoneFragment.selectedCountryCode = String.valueOf(((ArrayAdapter) adapterLazy.getValue()).getItem(0));
                    autoCompleteTextView.setText(loginPhoneFragment.selectedCountryCode, false);
                }
                return Unit.INSTANCE;
            case 1:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                Checks.notNullParam(result, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction action = result.getAction();
                LoginPhoneFragment loginPhoneFragment2 = this.fragment;
                // As in the email flow, a TipAction runs before the success check; on success it
                // replaces the login-success toast.
                if (action != null) {
                    TipActionHandler.handle(loginPhoneFragment2, action);
                }
                if (result.isSuccess()) {
                    Preference preference = UserSession.sessionStore;
                    Object data = result.getData();
                    // A successful login must carry Me data before it is stored as the current
                    // user.
                    Checks.notNull(data);
                    UserSession.setCurrentUser((Me) data);
                    AppUtils.reportUserLogin();
                    AppUtils.registerUser();
                    TipAction action2 = result.getAction();
                    if (action2 != null) {
                        loginPhoneFragment2.requireActivity().finish();
                    } else {
                        ToastUtil.showToast(loginPhoneFragment2, AppUtils.getStringRes(R.string.user_toast_login_success));
                        loginPhoneFragment2.requireActivity().finish();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Throwable it2 = (Throwable) obj;
                Checks.notNullParam(it2, "it");
                LoginPhoneFragment loginPhoneFragment3 = this.fragment;
                String errorMessage = ErrorUtils.getErrorMessage(it2);
                if (errorMessage != null) {
                    ToastUtil.showToast(loginPhoneFragment3, errorMessage);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                loginPhoneFragment3.showDialog(null);
                return Unit.INSTANCE;
            case 3:
                Throwable it3 = (Throwable) obj;
                Checks.notNullParam(it3, "it");
                LoginPhoneFragment loginPhoneFragment4 = this.fragment;
                String errorMessage2 = ErrorUtils.getErrorMessage(it3);
                if (errorMessage2 != null) {
                    ToastUtil.showToast(loginPhoneFragment4, errorMessage2);
                }
                Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                // Country-code failures are counted in cacheFailures, which kind 0 resets. The
                // dialog carries kind 8, whose LineItem result calls onFirstShow(true) to try
                // again.
                CdnRetryInterceptor.cacheFailures++;
                loginPhoneFragment4.showDialog(new PhoneLoginCallback(loginPhoneFragment4, 8));
                return Unit.INSTANCE;
            case 4:
                Checks.notNullParam((View) obj, "it");
                LoginPhoneFragment loginPhoneFragment5 = this.fragment;
                String inputText = Logger2.getInputText(loginPhoneFragment5.getBinding().phoneInput);
                // Empty input is rejected before Validators.isPhone is consulted.
                if (inputText.length() == 0 || !Validators.isPhone(inputText)) {
                    ToastUtil.showToastRes(loginPhoneFragment5, R.string.user_toast_phone_error);
                } else {
                    loginPhoneFragment5.setSubmitEnabled(false);
                    // selectedCountryCode is sent along with the number; it holds the value from
                    // the last country-code load or login click.
                    ApiLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).sendPhoneCode("login", inputText, loginPhoneFragment5.selectedCountryCode), DispatchMode.DEFAULT, new PhoneLoginCallback(loginPhoneFragment5, 6)).onError = new PhoneLoginCallback(loginPhoneFragment5, 7);
                }
                return Unit.INSTANCE;
            case 5:
                Checks.notNullParam((View) obj, "it");
                LoginPhoneFragment loginPhoneFragment6 = this.fragment;
                // The trimmed dropdown text overwrites selectedCountryCode at each login click, so
                // what the dropdown shows at that moment wins over the value set in kind 0.
                loginPhoneFragment6.selectedCountryCode = StringUtils.trim(loginPhoneFragment6.getBinding().zoneDropdown.getText().toString()).toString();
                AppUtils.logError("zone = " + loginPhoneFragment6.selectedCountryCode);
                String inputText2 = Logger2.getInputText(loginPhoneFragment6.getBinding().phoneInput);
                if (inputText2.length() == 0 || !Validators.isPhone(inputText2)) {
                    ToastUtil.showToastRes(loginPhoneFragment6, R.string.user_toast_phone_error);
                } else {
                    String inputText3 = Logger2.getInputText(loginPhoneFragment6.getBinding().codeInput);
                    if (inputText3.length() == 0) {
                        ToastUtil.showToastRes(loginPhoneFragment6, R.string.user_toast_code_error);
                    } else {
                        loginPhoneFragment6.getBinding().confirmButton.setEnabled(false);
                        // loginPhone receives only the code and the number; the country code read
                        // above is just logged.
                        ApiCall requestHandle = ApiLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).loginPhone(inputText3, inputText2), DispatchMode.DEFAULT, new PhoneLoginCallback(loginPhoneFragment6, 1));
                        requestHandle.onError = new PhoneLoginCallback(loginPhoneFragment6, 2);
                        MineFragmentActions mineFragmentActions = new MineFragmentActions(loginPhoneFragment6, 1);
                        // MineFragmentActions kind 1 is registered on finallyActions; neither kind
                        // 1 nor kind 2 re-enables confirmButton itself.
                        requestHandle.finallyActions.add(mineFragmentActions);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                XuSimpleNullResult result2 = (XuSimpleNullResult) obj;
                Checks.notNullParam(result2, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                LoginPhoneFragment loginPhoneFragment7 = this.fragment;
                // Unlike the email flow, submit is re-enabled on every reply, success included; on
                // success the send-code button is then disabled on its own.
                loginPhoneFragment7.setSubmitEnabled(true);
                if (result2.isSuccess()) {
                    ToastUtil.showToastRes(loginPhoneFragment7, R.string.user_toast_code_send);
                    loginPhoneFragment7.getBinding().sendCodeButton.setEnabled(false);
                    // Starts a countdown from 60, with ticks in the default branch (kind 9) and
                    // MineFragmentActions kind 0 as the completion action.
                    RecyclerBindingAdapter.startCountdown(FlowUtils.getScope(loginPhoneFragment7), 60L, new PhoneLoginCallback(loginPhoneFragment7, 9), new MineFragmentActions(loginPhoneFragment7, 0));
                } else {
                    TipAction action3 = result2.getAction();
                    if (action3 != null) {
                        TipActionHandler.handle(loginPhoneFragment7, action3);
                    } else {
                        ToastUtil.showToastRes(loginPhoneFragment7, R.string.user_toast_code_fail);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Throwable it4 = (Throwable) obj;
                Checks.notNullParam(it4, "it");
                LoginPhoneFragment loginPhoneFragment8 = this.fragment;
                // Re-enables submit so that another send attempt can be made after a thrown error.
                loginPhoneFragment8.setSubmitEnabled(true);
                String errorMessage3 = ErrorUtils.getErrorMessage(it4);
                if (errorMessage3 != null) {
                    ToastUtil.showToast(loginPhoneFragment8, errorMessage3);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                loginPhoneFragment8.showDialog(null);
                return Unit.INSTANCE;
            case 8:
                Checks.notNullParam((LineItem) obj, "it");
                // Reached from the dialog opened in kind 3; passes true to onFirstShow to reload.
                this.fragment.onFirstShow(true);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                // A tick value of 7 shows "7s" on sendCodeButton.
                this.fragment.getBinding().sendCodeButton.setText(longValue + "s");
                return Unit.INSTANCE;
        }
    }
}
