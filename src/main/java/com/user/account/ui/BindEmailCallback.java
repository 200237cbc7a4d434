/*
 * Handles the callbacks of the email-binding screen, and caseIndex picks one: 0 is a countdown
 * tick, 1 clears both fields, 2 requests a code, 3 submits the bind, 4 and 5 are the code
 * request's result and error, 6 is the bind result, and any other value is the bind error. Case 2
 * starts a request whose handlers are new instances with cases 4 and 5, and case 3 does the same
 * with 6 and 7. On success, case 4 starts a 60-second countdown that calls case 0 on each tick.
 * Server replies reset the static logicFailuresDefault counter to 0, and request errors increment
 * it.
 */
package com.user.account.ui;

import com.solrenix.film.user.ui.BindEmailActivity;

public final class BindEmailCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 6 falls into the bind-error default.
     */
    public final int caseIndex;
    public final BindEmailActivity activity;

    public BindEmailCallback(BindEmailActivity bindEmailActivity, int i) {
        this.caseIndex = i;
        this.activity = bindEmailActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        com.scheduling.Schedulers schedulers = com.scheduling.Schedulers.DEFAULT;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BindEmailActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The countdown passes in the seconds left, so a tick of 42 shows "42s" on the
                // send button.
                long longValue = ((java.lang.Long) obj).longValue();
                int defaultMode = BindEmailActivity.DEFAULT_MODE;
                this$0.getBinding().btnSend.setText(longValue + "s");
                return unit;
            case 1:
                android.view.View view = (android.view.View) obj;
                int defaultMode2 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                this$0.getBinding().txtEmail.setText("");
                this$0.getBinding().txtCode.setText("");
                return unit;
            case 2:
                android.view.View view2 = (android.view.View) obj;
                int defaultMode3 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                java.lang.String text = com.alvanex.Logger2.getText(this$0.getBinding().txtEmail);
                // An empty or malformed address only shows the email-error toast, and no request
                // is sent.
                if ((text.length() == 0) || !com.validation.Validators.isEmail(text)) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_email_error);
                } else {
                    // Submit stays disabled while the code is requested. Case 4 turns it back on
                    // only when the server reports a failure, and case 5 turns it back on after a
                    // request error.
                    this$0.setSubmitEnabled(false);
                    com.requests.RequestHelper.request(((com.user.api.UserApi) com.ib2.ServiceLocator.getService(com.user.api.UserApi.class)).sendEmailCode("bind", text), schedulers, new BindEmailCallback(this$0, 4)).onError = new BindEmailCallback(this$0, 5);
                }
                return unit;
            case 3:
                android.view.View view3 = (android.view.View) obj;
                int defaultMode4 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view3, "it");
                java.lang.String text2 = com.alvanex.Logger2.getText(this$0.getBinding().txtEmail);
                if (!com.validation.Validators.isEmail(text2)) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_email_error);
                } else {
                    java.lang.String text3 = com.alvanex.Logger2.getText(this$0.getBinding().txtCode);
                    if (text3.length() == 0) {
                        com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_error);
                    } else {
                        // Neither case 6 nor the default branch re-enables the confirm button, so
                        // that is left to the action added to the call's cleanups.
                        this$0.getBinding().btnConfirm.setEnabled(false);
                        // bindEmail takes the code first and the address second.
                        com.ib2.ApiCall apiCall = com.requests.RequestHelper.request(((com.user.api.UserApi) com.ib2.ServiceLocator.getService(com.user.api.UserApi.class)).bindEmail(text3, text2), schedulers, new BindEmailCallback(this$0, 6));
                        apiCall.onError = new BindEmailCallback(this$0, 7);
                        apiCall.cleanups.add(new BindEmailResetAction(this$0, 1));
                    }
                }
                return unit;
            case 4:
                com.c.data.XuSimpleNullResult xuSimpleNullResult = (com.c.data.XuSimpleNullResult) obj;
                int defaultMode5 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Any reply from the server resets the shared failure counter, whether or not it
                // reports success.
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleNullResult.isSuccess()) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_send);
                    this$0.getBinding().btnSend.setEnabled(false);
                    // The countdown runs in the activity's scope for 60 seconds, updating the
                    // label through case 0 and running BindEmailResetAction case 0 at the end.
                    com.selrevel.RecyclerBindingAdapter.countdown(com.flow.FlowUtils.scopeOf(this$0), 60L, new BindEmailCallback(this$0, 0), new BindEmailResetAction(this$0, 0));
                } else {
                    // On failure the send path is re-enabled so the user can try again.
                    this$0.setSubmitEnabled(true);
                    com.c.data.TipAction action = xuSimpleNullResult.getAction();
                    // A tip action from the server replaces the generic failure toast.
                    if (action != null) {
                        com.tips.TipActionHandler.handle(this$0, action);
                    } else {
                        com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_fail);
                    }
                }
                return unit;
            case 5:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                int defaultMode6 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                this$0.setSubmitEnabled(true);
                java.lang.String message = com.errors.ErrorUtils.getMessage(th);
                // If the throwable yields no message, no toast is shown, but the dialog still
                // opens and the counter still grows.
                if (message != null) {
                    com.pridalio.ToastUtil.showText(this$0, message);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
            case 6:
                com.c.data.XuSimpleNullResult xuSimpleNullResult2 = (com.c.data.XuSimpleNullResult) obj;
                int defaultMode7 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                // A server tip action is handled first, before success is checked, so it also runs
                // when the bind failed.
                com.c.data.TipAction action2 = xuSimpleNullResult2.getAction();
                if (action2 != null) {
                    com.tips.TipActionHandler.handle(this$0, action2);
                }
                if (xuSimpleNullResult2.isSuccess()) {
                    // On success it records the user id under "vk_userId", logs the bind event and
                    // reloads the profile.
                    java.lang.String id = com.lanlarix.UserSession.currentUser.getId();
                    com.maps.MapUtils.put(new kotlin.Pair("vk_userId", id));
                    com.net.ping.AppUtils.logEvent("ek_bind_email");
                    this$0.getClass();
                    com.requests.RequestHelper.subscribe(((com.profile.ProfileApi) com.ib2.ServiceLocator.getService(com.profile.ProfileApi.class)).loadProfile(), new com.common.IndexedCallback(7));
                    // If the server sent an action, it has already been handled above, so the
                    // screen just closes. Otherwise a success dialog with one button is shown.
                    if (xuSimpleNullResult2.getAction() != null) {
                        this$0.finish();
                    } else {
                        com.dialog.ConfirmDialogBuilder dialog = com.dialogs.DialogFactory.create(this$0, com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_toast_bind_success));
                        dialog.addButton("\u786e\u5b9a", new com.velvinia.callbacks.DialogClickHandler(this$0, 5));
                        dialog.show();
                    }
                }
                return unit;
            default:
                // Reached for the bind error (case 7). It behaves like case 5, except that it
                // leaves the submit state alone.
                java.lang.Throwable th2 = (java.lang.Throwable) obj;
                int defaultMode8 = BindEmailActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                java.lang.String message2 = com.errors.ErrorUtils.getMessage(th2);
                if (message2 != null) {
                    com.pridalio.ToastUtil.showText(this$0, message2);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
        }
    }
}
