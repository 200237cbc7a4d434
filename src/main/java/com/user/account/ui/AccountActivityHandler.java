/*
 * Runs the account-binding screen as one Function1 whose mode picks the behaviour. Mode 0 clears
 * the three input fields. Mode 1 validates them and starts the bindAccount request. Mode 2 takes
 * the server reply, and mode 3 (or any other unmatched mode) takes a request failure. Mode 1 wires
 * modes 2 and 3 into the call it builds by creating new handlers for the same activity, so one
 * activity drives all four paths. The reply and failure paths share the static counter
 * CdnRetryInterceptor.logicFailuresDefault: the reply path sets it to zero and the failure path
 * adds one.
 */
package com.user.account.ui;

import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.melsatia.ViewBinderFactory;
import com.dispatch.CallDispatcher;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;
import com.netcall.ApiCalls;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.AccountActivity;
import com.lanlarix.UserSession;
import com.prefs.Preference;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;

public final class AccountActivityHandler implements Function1 {
    public AccountActivityHandler(AccountActivity activity, int id) {
         this.mode = id;
         this.activity = activity;
    }

    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 falls to the error branch,
     * which casts its argument to Throwable.
     */
    public final int mode;
    public final AccountActivity activity;
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                View view = (View) obj;
                int i1 = AccountActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getBinding().txtAccount.setText("");
                activity.getBinding().pwdNew.setText("");
                activity.getBinding().pwdConfirm.setText("");
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = AccountActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(view2, "it");
                String str = Logger2.textOf(activity.getBinding().txtAccount);
        // The checks run in order: account, then new password, then confirmation. The first
        // failure shows its toast and stops, and nothing is sent until all three pass.
        if (str.length() == 0) {
            ToastUtil.showText(activity, "账号不能为空");
        } else {
            String str2 = Logger2.textOf(activity.getBinding().pwdNew);
            if (str2.length() == 0) {
                ToastUtil.showToast(activity, R.string.user_toast_pwd_empty);
            } else {
                String str3 = Logger2.textOf(activity.getBinding().pwdConfirm);
                // The comparison is exact, so "abc" against "abc " is rejected with the
                // confirm-password toast.
                if (!str2.equals(str3)) {
                    ToastUtil.showToast(activity, R.string.user_toast_confirm_pwd_error);
                } else {
                    // The button is disabled before the request so a second tap cannot send
                    // another bind. Nothing in this class enables it again; that is left to the
                    // callback added to onFinally below.
                    activity.getBinding().btnConfirm.setEnabled(false);
                    // The confirmation value is sent along with the password. The reply arrives at
                    // a new handler in mode 2.
                    ApiCall apiCall = ApiCalls.request(
                            ((UserApi) ServiceLocator.getService(UserApi.class))
                                    .bindAccount(str, str2, str3),
                            CallDispatcher.DEFAULT,
                            new AccountActivityHandler(activity, 2)
                    );
                    // Failures go to mode 3, which lands in the default branch.
                    apiCall.onError = new AccountActivityHandler(activity, 3);
                    apiCall.onFinally.add(new ViewBinderFactory(activity,14));
                    String loading = activity.getString(R.string.common_loading);
                    Intrinsics.checkNotNullExpressionValue(loading, "getString(...)");
                    ErrorUtils.withLoading(apiCall, activity, loading);
                }
            }
        }
                return unit;
            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                int i3 = AccountActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(result, "it");
                // Every reply that reaches this branch sets the shared failure counter to zero,
                // whether or not the result reports success.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // On success the returned data must be non-null, because checkNotNull throws
                // otherwise. It becomes the current user, and then the activity closes.
                if (result.isSuccess()) {
                    Preference store = UserSession.sessionStore;
                    Object data = result.getData();
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // The plain success toast appears only when the server attached no tip action,
                    // so the user does not get a second message on top of the tip.
                    if (result.getAction() == null) {
                        ToastUtil.showText(activity, "账号绑定成功");
                    }
                    activity.finish();
                }
                // A tip action is handled on both success and failure; in the success case this
                // runs after finish().
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                return unit;
            default:
                // This is the error branch for mode 3 and any other unmatched mode. When
                // ErrorUtils.errorMessage returns null the toast is skipped, but the counter is
                // still incremented and onRequestError is still called.
                Throwable error = (Throwable) obj;
                int i4 = AccountActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(error, "it");
                String message = ErrorUtils.errorMessage(error);
                if (message != null) {
                    ToastUtil.showText(activity, message);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                activity.onRequestError(null);
                return unit;
        }

    }


}
