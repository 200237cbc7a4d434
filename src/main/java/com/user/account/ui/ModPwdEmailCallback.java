/*
 * Runs the email-based password change screen through one callback class selected by the index
 * passed at construction. Index 0 clears the form, 1 requests an email code whose reply and error
 * go to 5 and 6, and 2 validates the form and submits the change, with reply and error going to 3
 * and 4. The last branch updates the send button on each countdown tick. Replies reset the shared
 * CdnRetryInterceptor.logicFailuresDefault counter to 0, and errors increment it before prompting
 * a line switch.
 */
package com.user.account.ui;

import android.view.View;

import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.user.api.UserApi;
import com.lanlarix.UserSession;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.interceptor.CdnRetryInterceptor;
import com.dispatch.RequestScheduler;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.prefs.Preference;
import com.request.RequestLauncher;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.scope.ScopeUtils;
import com.timer.CountdownTimer;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class ModPwdEmailCallback implements Function1 {
    public final int caseIndex;
    public final ModPwdEmailActivity activity;

    public ModPwdEmailCallback(ModPwdEmailActivity activity, int index) {
        this.caseIndex = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        RequestScheduler dispatcher = RequestScheduler.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final ModPwdEmailActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                View view = (View) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Only the three input fields are cleared; button states are left as they are.
                activity.getBinding().txtCode.setText("");
                activity.getBinding().pwdNew.setText("");
                activity.getBinding().pwdConfirm.setText("");
                return unit;
            }

            case 1: {
                View view = (View) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Submit is disabled while the code request runs; the failure paths in cases 5 and
                // 6 turn it back on.
                activity.setSubmitEnabled(false);
                // The code is requested for the editPwd purpose with an empty second argument.
                ApiCall apiCall = RequestLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).sendEmailCode("editPwd", ""), dispatcher, new ModPwdEmailCallback(activity, 5));

                apiCall.onError = new ModPwdEmailCallback(activity, 6);
                return unit;
            }

            case 2: {
                View view = (View) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The value named oldPassword is read from the code field.
                String oldPassword = Logger2.textOf(activity.getBinding().txtCode);
                // An empty code and an empty new password both show the same empty-password toast.
                if (oldPassword.length() == 0) {
                    ToastUtil.showToast(activity, R.string.user_toast_pwd_empty);
                } else {
                    String newPassword = Logger2.textOf(activity.getBinding().pwdNew);
                    if (newPassword.length() == 0) {
                        ToastUtil.showToast(activity, R.string.user_toast_pwd_empty);
                    } else {
                        String confirmPassword = Logger2.textOf(activity.getBinding().pwdConfirm);
                        // The confirmation must match exactly; since the new password is already
                        // non-empty, an empty confirmation also fails here.
                        if (!newPassword.equals(confirmPassword)) {
                            ToastUtil.showToast(activity, R.string.user_toast_confirm_pwd_error);
                        } else {
                            activity.getBinding().btnConfirm.setEnabled(false);

                            // The code, new password and confirmation are sent together; the reply
                            // goes to case 3, an error to case 4, and a ModPwdEmailEnabler with
                            // index 1 joins the completion callbacks.
                            ApiCall passwordCall = RequestLauncher.launch(((UserApi) ServiceLocator.getService(UserApi.class)).changeEmailPassword(oldPassword, newPassword, confirmPassword), dispatcher, new ModPwdEmailCallback(activity, 3));
                            passwordCall.onError = new ModPwdEmailCallback(activity, 4);
                            passwordCall.completeCallbacks.add(new ModPwdEmailEnabler(activity, 1));

                            String string = activity.getString(R.string.common_loading);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The call is wrapped with a loading indicator labelled with the
                            // common loading text.
                            ErrorUtils.withLoading(passwordCall, activity, string);
                        }
                    }
                }

                return unit;
            }

            case 3: {
                XuSimpleNullResult<Me> result = (XuSimpleNullResult<Me>) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // On success the user is stored, the update toast shows only when no tip action
                // came back, and the activity finishes.
                if (result.isSuccess()) {

                    Preference sessionStore = UserSession.sessionStore;
                    Me currentUser = (Me) result.getData();
                    Intrinsics.checkNotNull(currentUser);
                    UserSession.setCurrentUser(currentUser);
                    if (result.getAction() == null) {
                        ToastUtil.showToast(activity, R.string.user_toast_success_update);
                    }
                    activity.finish();
                }

                // The tip action is handled after the success branch, so it still runs after
                // finish() has been called, and it also runs on failure.
                TipAction contextHandler = result.getAction();
                if (contextHandler != null) {
                    TipActionHandler.handle(activity, contextHandler);
                }

                return unit;
            }

            case 4: {
                Throwable ex = (Throwable) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(ex, "it");
                String message = ErrorUtils.messageOf(ex);
                if (message != null) {
                    ToastUtil.showToastText(activity, message);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                // The line-switch prompt is given no follow-up callback here.
                activity.promptLineSwitch(null);
                return unit;
            }

            case 5: {
                XuSimpleNullResult result2 = (XuSimpleNullResult) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result2, "it");
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // A sent code disables the send button and starts a 60-second countdown tied to
                // the activity's scope.
                if (result2.isSuccess()) {
                    ToastUtil.showToast(activity, R.string.user_toast_code_send);
                    activity.getBinding().btnSend.setEnabled(false);
                    // Ticks go to a new instance with index 7, the default branch; the
                    // ModPwdEmailEnabler with index 0 is passed as the other callback.
                    CountdownTimer.start(ScopeUtils.scopeOf(activity), 60L, new ModPwdEmailCallback(activity, 7), new ModPwdEmailEnabler(activity, 0));
                } else {
                    // On a failed send, submit is turned back on, and a tip action, when present,
                    // replaces the generic failure toast.
                    activity.setSubmitEnabled(true);
                    TipAction contextHandler2 = result2.getAction();

                    if (contextHandler2 != null) {
                        TipActionHandler.handle(activity, contextHandler2);
                    } else {
                        ToastUtil.showToast(activity, R.string.user_toast_code_fail);
                    }

                }

                return unit;
            }

            case 6: {
                Throwable ex2 = (Throwable) arg;
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(ex2, "it");
                // Submit is re-enabled before the error is shown, matching the failed-reply path
                // in case 5.
                activity.setSubmitEnabled(true);
                String message3 = ErrorUtils.messageOf(ex2);
                if (message3 != null) {
                    ToastUtil.showToastText(activity, message3);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                activity.promptLineSwitch(null);
                return unit;
            }

            default: {
                // The argument is the remaining seconds as a Long; a value of 42 shows as 42s on
                // the send button.
                long second = ((Long) arg);
                int mode = ModPwdEmailActivity.DEFAULT_MODE;
                activity.getBinding().btnSend.setText(second + "s");
                return unit;
            }
        }

    }

}
