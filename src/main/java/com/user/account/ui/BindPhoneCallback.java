/*
 * Handles the callbacks of the phone-binding screen, and caseIndex picks one. 0 and 5 are the zone
 * list's result and error, 9 retries loading the zone list from the error dialog, 6 clears the
 * inputs, 7 requests a code with 2 and 3 as its result and error, and 4 is the countdown tick. 8
 * submits the bind with 10 and 1 as its result and error. The activity's selectedZone is shared
 * state: case 0 sets it from the list, and case 7 re-reads it from the zone field. Both phone
 * requests send it. Zone-list replies and errors move the static cacheFailures counter, while the
 * other requests move logicFailuresDefault.
 */
package com.user.account.ui;

import android.widget.ArrayAdapter;

import com.solrenix.film.user.ui.BindPhoneActivity;

public final class BindPhoneCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 9 is treated as the bind result.
     */
    public final int caseIndex;
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        com.scheduling.Schedulers schedulers = com.scheduling.Schedulers.DEFAULT;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BindPhoneActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                com.c.data.XuSimpleResult xuSimpleResult = (com.c.data.XuSimpleResult) obj;
                int defaultMode = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                com.alvanex.Logger2.d(com.interceptor.CdnRetryInterceptor.cacheFailures, "xxx ");
                // Zone-list replies reset cacheFailures rather than logicFailuresDefault. Case 5
                // increments the same counter.
                com.interceptor.CdnRetryInterceptor.cacheFailures = 0;
                // Only a successful, non-empty list replaces zoneCodes, so an empty or failed
                // reply keeps the previous zones and selection.
                if (xuSimpleResult.isSuccess() && !((java.util.Collection<?>) xuSimpleResult.getData()).isEmpty()) {
                    this$0.zoneCodes.clear();
                    this$0.zoneCodes.addAll((java.util.Collection) xuSimpleResult.getData());
                    ((ArrayAdapter) this$0.getZoneAdapter()).notifyDataSetChanged();
                    // Takes the first entry after the refresh and stores it in selectedZone in the
                    // same expression, so the field and the stored zone match.
                    this$0.getBinding().zoneInput.setText(this$0.selectedZone = java.lang.String.valueOf(((ArrayAdapter) this$0.getZoneAdapter()).getItem(0)), false);
                }
                return unit;
            case 1:
                // Bind error for the call started in case 8. Like case 3, but the submit state is
                // left to the cleanup action.
                java.lang.Throwable th = (java.lang.Throwable) obj;
                int defaultMode2 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                java.lang.String message = com.errors.ErrorUtils.getMessage(th);
                if (message != null) {
                    com.pridalio.ToastUtil.showText(this$0, message);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
            case 2:
                com.c.data.XuSimpleNullResult xuSimpleNullResult = (com.c.data.XuSimpleNullResult) obj;
                int defaultMode3 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                // The code request has ended: this undoes the false set in case 7.
                this$0.setSubmitEnabled(true);
                if (xuSimpleNullResult.isSuccess()) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_send);
                    this$0.getBinding().sendTextView.setEnabled(false);
                    // Starts a 60-second countdown in the activity's scope. Case 4 relabels the
                    // send view on each tick, and BindPhoneActions case 1 runs at the end.
                    com.selrevel.RecyclerBindingAdapter.countdown(com.flow.FlowUtils.scopeOf(this$0), 60L, new BindPhoneCallback(this$0, 4), new BindPhoneActions(this$0, 1));
                } else {
                    // On failure, a server tip action takes the place of the generic code-failure
                    // toast.
                    com.c.data.TipAction action = xuSimpleNullResult.getAction();
                    if (action != null) {
                        com.tips.TipActionHandler.handle(this$0, action);
                    } else {
                        com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_fail);
                    }
                }
                return unit;
            case 3:
                java.lang.Throwable th2 = (java.lang.Throwable) obj;
                int defaultMode4 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                // Re-enables submit after the code request failed, matching the disable in case 7.
                this$0.setSubmitEnabled(true);
                java.lang.String message2 = com.errors.ErrorUtils.getMessage(th2);
                if (message2 != null) {
                    com.pridalio.ToastUtil.showText(this$0, message2);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
            case 4:
                long longValue = ((java.lang.Long) obj).longValue();
                int defaultMode5 = BindPhoneActivity.DEFAULT_MODE;
                // The remaining seconds are shown with an "s" suffix, for example 15 becomes
                // "15s".
                this$0.getBinding().sendTextView.setText(longValue + "s");
                return unit;
            case 5:
                java.lang.Throwable th3 = (java.lang.Throwable) obj;
                int defaultMode6 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th3, "it");
                java.lang.String message3 = com.errors.ErrorUtils.getMessage(th3);
                if (message3 != null) {
                    com.pridalio.ToastUtil.showText(this$0, message3);
                }
                com.alvanex.Logger2.d(com.interceptor.CdnRetryInterceptor.cacheFailures, "xxx ");
                com.interceptor.CdnRetryInterceptor.cacheFailures++;
                // Unlike the other error paths, this dialog gets a callback: case 9, which reloads
                // the zone list.
                this$0.showDialog(new BindPhoneCallback(this$0, 9));
                return unit;
            case 6:
                android.view.View view = (android.view.View) obj;
                int defaultMode7 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                this$0.getBinding().phoneInput.setText("");
                this$0.getBinding().codeInput.setText("");
                return unit;
            case 7:
                android.view.View view2 = (android.view.View) obj;
                int defaultMode8 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                // The zone is re-read from the input and trimmed just before sending, so text the
                // user typed wins over the entry chosen in case 0.
                this$0.selectedZone = com.text.StringUtils.trim(this$0.getBinding().zoneInput.getText().toString()).toString();
                com.net.ping.AppUtils.logError("zone = " + this$0.selectedZone);
                java.lang.String text = com.alvanex.Logger2.getText(this$0.getBinding().phoneInput);
                // The phone must be non-empty and pass isPhone; otherwise only the phone-error
                // toast appears.
                if (!(text.length() == 0) && com.validation.Validators.isPhone(text)) {
                    this$0.setSubmitEnabled(false);
                    // Sends the purpose "bind", the phone number and the current zone, with case 2
                    // for the reply and case 3 for an error.
                    com.requests.RequestHelper.request(((com.user.api.UserApi) com.ib2.ServiceLocator.getService(com.user.api.UserApi.class)).sendPhoneCode("bind", text, this$0.selectedZone), schedulers, new BindPhoneCallback(this$0, 2)).onError = new BindPhoneCallback(this$0, 3);
                } else {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_phone_error);
                }
                return unit;
            case 8:
                android.view.View view3 = (android.view.View) obj;
                int defaultMode9 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view3, "it");
                java.lang.String text2 = com.alvanex.Logger2.getText(this$0.getBinding().phoneInput);
                if ((text2.length() == 0) || !com.validation.Validators.isPhone(text2)) {
                    com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_phone_error);
                } else {
                    java.lang.String text3 = com.alvanex.Logger2.getText(this$0.getBinding().codeInput);
                    // A valid phone with an empty code shows the code-error toast and sends
                    // nothing.
                    if (text3.length() == 0) {
                        com.pridalio.ToastUtil.showRes(this$0, com.solrenix.film.user.R.string.user_toast_code_error);
                    } else {
                        // The confirm button stays disabled through cases 10 and 1, and
                        // BindPhoneActions case 0 is registered in cleanups.
                        this$0.getBinding().confirmButton.setEnabled(false);
                        // bindPhone takes the code first, then the phone, then the zone last
                        // stored in selectedZone.
                        com.ib2.ApiCall apiCall = com.requests.RequestHelper.request(((com.user.api.UserApi) com.ib2.ServiceLocator.getService(com.user.api.UserApi.class)).bindPhone(text3, text2, this$0.selectedZone), schedulers, new BindPhoneCallback(this$0, 10));
                        apiCall.onError = new BindPhoneCallback(this$0, 1);
                        apiCall.cleanups.add(new BindPhoneActions(this$0, 0));
                    }
                }
                return unit;
            case 9:
                com.c.data.LineItem lineItem = (com.c.data.LineItem) obj;
                int defaultMode10 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItem, "it");
                // The dialog's retry reloads the zone list, passing true, and ignores the item it
                // receives.
                this$0.loadZoneList(true);
                return unit;
            default:
                com.c.data.XuSimpleNullResult xuSimpleNullResult2 = (com.c.data.XuSimpleNullResult) obj;
                int defaultMode11 = BindPhoneActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                // Any server tip action is handled before success is checked.
                com.c.data.TipAction action2 = xuSimpleNullResult2.getAction();
                if (action2 != null) {
                    com.tips.TipActionHandler.handle(this$0, action2);
                }
                // On success it records the user id, logs the phone-bind event and reloads the
                // profile in the background.
                if (xuSimpleNullResult2.isSuccess()) {
                    java.lang.String id = com.lanlarix.UserSession.currentUser.getId();
                    com.maps.MapUtils.put(new kotlin.Pair("vk_userId", id));
                    com.net.ping.AppUtils.logEvent("ek_bind_phone");
                    this$0.getClass();
                    com.requests.RequestHelper.subscribe(((com.profile.ProfileApi) com.ib2.ServiceLocator.getService(com.profile.ProfileApi.class)).loadProfile(), new com.common.IndexedCallback(8));
                    // With a server action the screen closes at once. Without one, a success
                    // dialog with a single button is shown.
                    if (xuSimpleNullResult2.getAction() != null) {
                        this$0.finish();
                    } else {
                        com.dialog.ConfirmDialogBuilder dialog = com.dialogs.DialogFactory.create(this$0, com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_toast_bind_success));
                        dialog.addButton("\u786e\u5b9a", new com.velvinia.callbacks.DialogClickHandler(this$0, 6));
                        dialog.show();
                    }
                }
                return unit;
        }
    }
}
