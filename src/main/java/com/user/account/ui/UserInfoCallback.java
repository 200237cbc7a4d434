/*
 * Handles the callbacks of the user-info screen, chosen by caseIndex. Case 0 is the logout click:
 * it sends a logout request bound to the activity, with case 2 as the result handler and the
 * default branch as the error handler, and shows a loading indicator tied to that call. Case 1
 * displays the user it receives. Case 2 stores the returned user as the current session user and
 * closes the screen when the server reports success.
 */
package com.user.account.ui;

import com.solrenix.film.user.ui.UserInfoActivity;

public final class UserInfoCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UserInfoActivity activity;

    public UserInfoCallback(UserInfoActivity userInfoActivity, int i) {
        this.caseIndex = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UserInfoActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                android.view.View view = (android.view.View) obj;
                int defaultFlag = UserInfoActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                this$0.getClass();
                com.ib2.ApiCall apiCall = com.requests.RequestHelper.requestBound(((com.user.api.UserApi) com.ib2.ServiceLocator.getService(com.user.api.UserApi.class)).logout(), this$0, new UserInfoCallback(this$0, 2));
                apiCall.onError = new UserInfoCallback(this$0, 3);
                java.lang.String string = this$0.getString(com.solrenix.film.user.R.string.common_loading);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The loading indicator is attached to the call itself and uses the common loading
                // text.
                com.errors.ErrorUtils.showLoading(apiCall, this$0, string);
                return unit;
            case 1:
                com.c.data.Me me = (com.c.data.Me) obj;
                int defaultFlag2 = UserInfoActivity.DEFAULT_FLAG;
                // A null user throws here instead of reaching showUserInfo.
                kotlin.jvm.internal.Intrinsics.checkNotNull(me);
                this$0.showUserInfo(me);
                return unit;
            case 2:
                com.c.data.XuSimpleNullResult xuSimpleNullResult = (com.c.data.XuSimpleNullResult) obj;
                int defaultFlag3 = UserInfoActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
                com.c.data.TipAction action = xuSimpleNullResult.getAction();
                // A server tip action is handled whether or not the logout succeeded.
                if (action != null) {
                    com.tips.TipActionHandler.handle(this$0, action);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    com.prefs.Preference preference = com.lanlarix.UserSession.sessionStore;
                    java.lang.Object data = xuSimpleNullResult.getData();
                    // Success requires data: a successful reply without a user throws at this
                    // check.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    com.lanlarix.UserSession.setCurrentUser((com.c.data.Me) data);
                    // Both branches close the screen. The success toast appears only when the
                    // server sent no action.
                    if (xuSimpleNullResult.getAction() != null) {
                        this$0.finish();
                    } else {
                        com.pridalio.ToastUtil.showText(this$0, com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_toast_login_success));
                        this$0.finish();
                    }
                }
                return unit;
            default:
                // Logout error: shows the message if one can be extracted, increments the shared
                // failure counter and opens the dialog.
                java.lang.Throwable th = (java.lang.Throwable) obj;
                int defaultFlag4 = UserInfoActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                java.lang.String message = com.errors.ErrorUtils.getMessage(th);
                if (message != null) {
                    com.pridalio.ToastUtil.showText(this$0, message);
                }
                com.interceptor.CdnRetryInterceptor.logicFailuresDefault++;
                this$0.showDialog(null);
                return unit;
        }
    }
}
