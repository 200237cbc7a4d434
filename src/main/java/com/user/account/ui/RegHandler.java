/*
 * Runs the registration screen's actions as one-argument callbacks, chosen by the id given at
 * construction. Id 0 leaves for the login route. Id 1 validates the form and submits the
 * registration; its result comes back as id 2 and its error falls into the default branch. Every
 * branch returns Unit.
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.melsatia.ViewBinderFactory;
import kotlin.Unit;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import com.alvanex.Logger2;
import com.net.ping.AppUtils;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.request.CallObserver;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.RegActivity;
import com.scope.CallScope;
import com.lanlarix.UserSession;
import com.store.SessionStore;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;

public final class RegHandler implements Function1 {
    public final int actionId;
    public final RegActivity activity;

    public RegHandler(RegActivity regActivity, int i) {
        this.actionId = i;
        this.activity = regActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RegActivity regActivity = this.activity;
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                int i = RegActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle createOptions = new Bundle();
                Uri parse = Uri.parse("user/login");
                // Login is opened first and registration finished afterwards, so the login route
                // takes this screen's place.
                ToastUtil.navigate(regActivity, parse, createOptions, null, Logger2.createOptions(parse, "parse(...)"));
                regActivity.finish();
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = RegActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view2, "it");
                String text = Logger2.getText(regActivity.getViewBinding().txtAccount);
                // Validation stops at the first problem, each with its own toast: empty account,
                // empty password, then a confirmation unequal to the password.
                if (text.length() == 0) {
                    ToastUtil.showRes(regActivity, R.string.user_toast_account_error);
                } else {
                    String text2 = Logger2.getText(regActivity.getViewBinding().txtPwd);
                    if (text2.length() == 0) {
                        ToastUtil.showRes(regActivity, R.string.user_toast_pwd_empty);
                    } else {
                        String text3 = Logger2.getText(regActivity.getViewBinding().txtPwd2);
                        if (!Intrinsics.areEqual(text3, text2)) {
                            ToastUtil.showRes(regActivity, R.string.user_toast_confirm_pwd_error);
                        } else {
                            // Confirm is disabled before sending. Success goes to id 2, failure
                            // goes to the default branch through id 3, and a binder factory with
                            // id 18 is added as an extra call listener.
                            regActivity.getViewBinding().btnConfirm.setEnabled(false);
                            RegHandler regHandler = new RegHandler(regActivity, 2);
                            RegHandler regHandler2 = new RegHandler(regActivity, 3);
                            ApiCall observe = CallObserver.observe(((UserApi) ServiceLocator.getService(UserApi.class)).regAccount(text, text2, text3), CallScope.DEFAULT, regHandler);
                            observe.onError = regHandler2;
                            ViewBinderFactory viewBinderFactory = new ViewBinderFactory(regActivity, 18);
                            observe.listeners.add(viewBinderFactory);
                        }
                    }
                }
                return unit;
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i3 = RegActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Any result clears the retry interceptor's shared failure count, even a failed
                // registration.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction action = xuSimpleNullResult.getAction();
                // Unlike the password-change handler, the tip action is handled before the success
                // check, so it runs before the new user is stored and the screen finishes.
                if (action != null) {
                    TipActionHandler.handle(regActivity, action);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    SessionStore sessionStore = UserSession.sessionStore;
                    Object data = xuSimpleNullResult.getData();
                    // Success requires a user payload; a null one throws from this check.
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // Both paths finish, but only the path without a tip action shows the
                    // registration success toast.
                    if (xuSimpleNullResult.getAction() != null) {
                        regActivity.finish();
                    } else {
                        ToastUtil.showText(regActivity, AppUtils.getStringFromContext(regActivity, R.string.user_toast_reg_success));
                        regActivity.finish();
                    }
                }
                return unit;

            default:
                // Handles thrown errors: shows the derived message when there is one, counts one
                // more failure and notifies the activity. Any id other than 0, 1 and 2 ends here.
                Throwable th = (Throwable) obj;
                int i4 = RegActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.getMessage(th);
                if (message != null) {
                    ToastUtil.showText(regActivity, message);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                regActivity.onRequestFailed(null);
                return unit;
        }
    }
}
