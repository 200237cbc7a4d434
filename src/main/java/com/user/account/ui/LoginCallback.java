/*
 * Drives the account login screen through one callback class whose behaviour is chosen by the
 * index passed at construction. Index 0 opens registration, 1 validates the form and sends the
 * login request, 2 handles the server's reply, and any other index handles a request error. Case 1
 * wires cases 2 and 3 onto the launched call, so one tap flows into either the reply or the error
 * branch. The shared CdnRetryInterceptor.logicFailuresDefault counter is reset on a reply and
 * incremented on an error.
 */
package com.user.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.user.api.UserApi;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.lanlarix.UserSession;
import com.net.ping.AppUtils;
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
import retrofit2.Call;
import com.request.RequestLauncher;
import com.solrenix.film.user.R;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.melsatia.ViewBinderFactory;

public final class LoginCallback implements Function1 {
    public final int caseIndex;
    public final ActivityHolder owner;

    public LoginCallback(ActivityHolder owner, int index) {
        this.caseIndex = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        ActivityHolder owner = this.owner;
        switch (caseIndex) {
            case 0:
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");

                final Bundle extras = new Bundle();
                final String routePath = "user/reg";
                FragmentActivity hostActivity = owner.requireActivity();
                final Uri uri = Uri.parse(routePath);
                // After the registration route opens, the login activity is finished, so it is not
                // on the back stack under registration.
                ToastUtil.navigate(hostActivity, uri, extras, null, Logger2.toRouteOptions(uri, "parse(...)"));
                owner.requireActivity().finish();
                return unit;
            case 1:
                View view2 = (View) arg;
                Intrinsics.checkNotNullParameter(view2, "it");

                // Validation stops at the first empty field: an empty account shows the account
                // error toast, and the password is never read.
                String username = Logger2.textOf(owner.getBinding().txtAccount);
                if (username.length() == 0) {
                    ToastUtil.showFragmentToast(owner, R.string.user_toast_account_error);
                } else {
                    String password = Logger2.textOf(owner.getBinding().txtPwd);
                    if (password.length() == 0) {
                        ToastUtil.showFragmentToast(owner, R.string.user_toast_pwd_empty);
                    } else {
                        // The confirm button is disabled before the request is sent; nothing in
                        // this class turns it back on.
                        owner.getBinding().btnConfirm.setEnabled(false);

                        UserApi apiClient = (UserApi) ServiceLocator.getService(UserApi.class);
                        Call<XuSimpleNullResult<Me>> call = apiClient.loginAccount(username, password);

                        // The reply goes to a new instance with index 2; the error handler set
                        // next uses index 3, which lands in the default branch.
                        ApiCall apiCall = RequestLauncher.launch(call, RequestScheduler.INSTANCE, new LoginCallback(owner, 2));

                        apiCall.onError = new LoginCallback(owner, 3);

                        ViewBinderFactory last = new ViewBinderFactory(owner, 16);
                        // A further handler is appended to the call's completion callbacks,
                        // alongside the reply and error handlers.
                        apiCall.completeCallbacks.add(last);
                        return unit;
                    }
                }
                return unit;
            case 2:
                XuSimpleNullResult<Me> me = (XuSimpleNullResult<Me>) arg;
                Intrinsics.checkNotNullParameter(me, "it");
                // Any reply, successful or not, resets the failure counter to 0.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                TipAction contextHandler = me.getAction();

                // A tip action from the server is handled first, whether or not the login
                // succeeded.
                if (contextHandler != null) {
                    TipActionHandler.handleInFragment(owner, contextHandler);
                }

                if (me.isSuccess()) {
                    Preference sessionStore = UserSession.sessionStore;
                    Me data = (Me) me.getData();
                    // A successful reply must carry user data; a null payload throws here.
                    Intrinsics.checkNotNull(data);
                    UserSession.setCurrentUser(data);

                    // The session user is stored before the login is reported and the user
                    // registered.
                    AppUtils.reportUserLogin();
                    AppUtils.registerUser();

                    // When a tip action came back, the screen closes without the success toast.
                    if (me.getAction() != null) {

                        owner.requireActivity().finish();
                        return unit;
                    }

                    ToastUtil.showFragmentToastText(owner, AppUtils.getStringRes(R.string.user_toast_login_success));
                    owner.requireActivity().finish();
                    return unit;

                }


                // A failed reply leaves the form open; only its tip action, if any, was handled
                // above.
                return unit;
            default:
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                // An error with no message skips the toast, but it still increments the failure
                // counter and opens the dialog.
                String message = ErrorUtils.messageOf(error);
                if (message != null) {

                    ToastUtil.showFragmentToastText(owner, message);
                }
                CdnRetryInterceptor.logicFailuresDefault++;
                owner.showDialog(null);
                return unit;
        }
    }

}
