/*
 * Drives the email-binding flow on ForgetActivity through one Function1 keyed by mode. Mode 0
 * validates the email and requests a code, and mode 1 validates email and code and sends
 * bindEmail. Modes 2 and 4 take those replies, modes 3 and 5 take their failures, and any other
 * mode receives a countdown tick. Each request branch creates new handlers for the same activity
 * as its success and error callbacks, so control passes from a button mode to a reply mode. After
 * a code is sent, control moves into a 60-second countdown that feeds the default mode. Replies
 * set the shared static CdnRetryInterceptor.logicFailuresDefault to zero and failures increment
 * it.
 */
package com.user.account.ui;

import android.view.View;

import com.actions.CallbackAction;
import com.net.ping.AppUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velvinia.callbacks.DialogClickHandler;
import com.selrevel.RecyclerBindingAdapter;
import com.dialog.ConfirmDialogBuilder;
import com.dialogs.DialogFactory;
import com.dispatch.CallDispatcher;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lannolin.FlowUtils;
import com.alvanex.Logger2;
import com.maps.MapUtils;
import com.netcall.ApiCalls;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ForgetActivity;
import com.lanlavan.ApiService;
import com.lanlarix.UserSession;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;
import com.validation.EmailValidator;

public final class ForgetActionHandler implements Function1 {

    public ForgetActionHandler(ForgetActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
    /**
     * Selects the branch. Unmatched values such as 6 are treated as countdown ticks and must be
     * given a Long.
     */
    public final int mode;
    public final ForgetActivity activity;
    @Override
    public final Object invoke(Object obj) {
        CallDispatcher dispatcher = CallDispatcher.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                View view = (View) obj;
                int i0 = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                String str = Logger2.textOf(activity.getBinding().txtEmail);
                // An empty string is rejected before EmailValidator runs. Any address the
                // validator refuses also gets the email-error toast.
                if (str.length() == 0 || !EmailValidator.isValid(str)) {
                    ToastUtil.showToast(activity, R.string.user_toast_email_error);
                } else {
                    // Submitting is disabled while the code request is in flight. Mode 2 turns it
                    // back on when the reply is a failure, and mode 3 turns it back on after a
                    // transport failure.
                    activity.setSubmitEnabled(false);
                    // Requests a code with the fixed purpose "bind". The reply goes to mode 2 and
                    // failures to mode 3.
                    ApiCalls.request(((UserApi) ServiceLocator.getService(UserApi.class)).sendEmailCode("bind", str), dispatcher,
                            new ForgetActionHandler(activity, 2)).onError = new ForgetActionHandler(activity, 3);
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                int i1 = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                String str2 = Logger2.textOf(activity.getBinding().txtEmail);
                // Unlike mode 0, there is no separate empty check here; the validator alone
                // decides whether the email is accepted.
                if (!EmailValidator.isValid(str2)) {
                    ToastUtil.showToast(activity, R.string.user_toast_email_error);
                } else {
                    String code = Logger2.textOf(activity.getBinding().txtCode);
                    if (code.length() == 0) {
                        ToastUtil.showToast(activity, R.string.user_toast_code_error);
                    } else {
                        // The confirm button is disabled and dimmed to half opacity during the
                        // call. ForgetButtonReset in mode 1, added to onFinally below, is attached
                        // to run after the call.
                        activity.getBinding().btnConfirm.setEnabled(false);
                        activity.getBinding().btnConfirm.setAlpha(0.5F);
                        ApiCall apiCall = ApiCalls.request(((UserApi) ServiceLocator.getService(UserApi.class))
                                .bindEmail(code, str2), dispatcher, new ForgetActionHandler(activity, 4));
                        apiCall.onError = new ForgetActionHandler(activity, 5);
                        ForgetButtonReset reset = new ForgetButtonReset(activity, 1);
                        apiCall.onFinally.add(reset);
                    }
                }
                return unit;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                int i = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result, "it");
                // Any reply sets the shared failure counter to zero, even one that reports
                // failure.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (result.isSuccess()) {
                    ToastUtil.showToast(activity, R.string.user_toast_code_send);
                    // Submitting is not turned back on in this success path, unlike the failure
                    // path below, so the user waits for the countdown.
                    activity.getBinding().btnSend.setEnabled(false);
                    // 60-second resend countdown: ticks update the button, the end re-enables it
                    RecyclerBindingAdapter.startCountdown(
                            FlowUtils.lifecycleScope(activity), 60L,
                            new ForgetActionHandler(activity,6),
                            new ForgetButtonReset(activity,0));
                } else {
                    // A rejected code request turns submitting back on. If a tip action is present
                    // it is handled instead of showing the generic code-fail toast.
                    activity.setSubmitEnabled(true);
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handle(activity, action);
                    } else {
                        ToastUtil.showToast(activity, R.string.user_toast_code_fail);
                    }
                }
                return unit;
            case 3:
                Throwable error = (Throwable) obj;
                int i2 = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(error, "it");
                // For a transport failure, submitting is turned back on first so a retry is
                // possible even when no message is shown.
                activity.setSubmitEnabled(true);
                String message = ErrorUtils.errorMessage(error);
                if (message != null) {
                    ToastUtil.showText(activity, message);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                activity.onRequestError(null);
                return unit;
            case 4:
                XuSimpleNullResult result2 = (XuSimpleNullResult) obj;
                int i3 = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result2, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // Unlike mode 2, the tip action is handled first, on both success and failure.
                TipAction action2 = result2.getAction();
                if (action2 != null) {
                    TipActionHandler.handle(activity, action2);
                }
                if (result2.isSuccess()) {
                    // Reads the id straight from UserSession.currentUser, so a current user must
                    // exist when a bind succeeds.
                    String id = UserSession.currentUser.getId();
                    MapUtils.mapOf(new Pair("vk_userId", id));
                    AppUtils.logEvent("ek_bind_email");
                    // Starts a user-info refresh through ApiService, with CallbackAction mode 9 as
                    // its callback.
                    ApiCalls.execute(((ApiService) ServiceLocator.getService(ApiService.class)).refreshUserInfo(), new CallbackAction(9));
                    // When a tip action came with the reply the screen closes at once. Otherwise a
                    // confirm dialog shows the bind-success text, and its positive button goes to
                    // DialogClickHandler mode 7.
                    if (result2.getAction() != null) {
                        activity.finish();
                    } else {
                        ConfirmDialogBuilder dialog = DialogFactory.confirm(activity, AppUtils.getStringFromContext(activity, R.string.user_toast_bind_success));
                        dialog.setPositiveButton( "确定", new DialogClickHandler(activity,7));
                        dialog.show();
                    }
                }
                return unit;
            case 5:
                Throwable error2 = (Throwable) obj;
                int i4 = ForgetActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(error2, "it");
                // Failure of the bindEmail call. Unlike mode 3 it leaves submit state alone; the
                // confirm button is left to the onFinally callback added in mode 1.
                String message2 = ErrorUtils.errorMessage(error2);
                if (message2 != null) {
                    ToastUtil.showText(activity, message2);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                activity.onRequestError(null);
                return unit;
            default:
                // Countdown tick. The Long is written with an "s" suffix, so 42 becomes "42s". A
                // null argument would throw when it is unboxed.
                long longValue = (Long) obj;
                int i5 = ForgetActivity.DEFAULT_MODE;
                activity.getBinding().btnSend.setText(longValue + "s");
                return unit;
        }

    }

}
