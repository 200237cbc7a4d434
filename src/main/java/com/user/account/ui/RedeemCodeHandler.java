/*
 * Handles the redeem-code screen through one Function1 whose mode picks the step. Mode 0 reacts to
 * the submit click, mode 1 to the server reply, and any other mode to a request failure. Mode 0
 * first requires a bound login and routes to the login screen otherwise. It then requires a
 * non-empty code before sending exchangeCode, with new handlers in modes 1 and 2 as callbacks. The
 * reply path sets the shared static CdnRetryInterceptor.logicFailuresDefault to zero and the
 * failure path increments it.
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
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
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.lanlarix.UserSession;
import com.prefs.Preference;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.user.api.UserApi;

public final class RedeemCodeHandler implements Function1 {

    public RedeemCodeHandler(RedeemCodeActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
    /**
     * Selects the branch. Anything but 0 or 1 is treated as a failure and needs a Throwable
     * argument.
     */
    public final int mode;
    public final RedeemCodeActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                View view = (View) obj;
                int i1 = RedeemCodeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                // A user without a bound login is sent to the "user/login" route with an empty
                // Bundle instead of submitting. The code field is not read in that case.
                if (!UserSession.isBindLogin()) {
                    ToastUtil.showText(activity, "请先用手机号登录注册");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("user/login");
                    ToastUtil.openRoute(activity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                } else {
                    String str = Logger2.textOf(activity.getViewBinding().txtCode);
                    // Only an empty code is rejected here; any other text is passed to
                    // exchangeCode for the server to judge.
                    if (str.length() == 0) {
                        ToastUtil.showText(activity, "兑换码不能为空");
                    } else {
                        ApiCall apiCall = ApiCalls.request(
                                ((UserApi) ServiceLocator.getService(UserApi.class))
                                        .exchangeCode(str),
                                CallDispatcher.DEFAULT,
                                new RedeemCodeHandler(activity, 1)
                        );
                        apiCall.onError = new RedeemCodeHandler(activity, 2);
                        String loading = activity.getString(R.string.common_loading);
                        Intrinsics.checkNotNullExpressionValue(loading, "getString(...)");
                        ErrorUtils.withLoading(apiCall, activity, loading);
                    }
                }
                return unit;
            case 1:
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                int i2 = RedeemCodeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(result, "it");
                // The counter is set to zero for every reply, successful or not.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                // A successful exchange returns the updated user. It must be non-null, because
                // checkNotNull throws otherwise, and it replaces the current user before the
                // activity finishes.
                if (result.isSuccess()) {
                    Preference store = UserSession.sessionStore;
                    Object data = result.getData();
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser((Me) data);
                    // The fixed success toast appears only when no tip action comes with the
                    // reply.
                    if (result.getAction() == null) {
                        ToastUtil.showText(activity, "兑换成功");
                    }
                    activity.finish();
                }
                // The tip action is handled for success and failure alike; after a success this
                // runs after finish().
                TipAction action = result.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                return unit;
            default:
                Throwable error = (Throwable) obj;
                int i3 = RedeemCodeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(error, "it");
                // A null message skips the toast, but the counter increment and onRequestError
                // still happen.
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
