/*
 * Handles taps on the user screen, takes the tapped View as its argument and returns Unit. Kind 0
 * fetches user info again with fetchUserInfo(false, true). Any other kind opens the sb/trade route
 * when AppState reports that a security code is set. Otherwise it shows the activity's lazily
 * created ConfirmDialog instead of navigating.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.brilaria.dialog.ConfirmDialog;
import com.alvanex.Logger2;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.sb.ui.UserActivity;
import com.game.AppState;
import com.pridalio.ToastUtil;

public final class UserClickHandler implements Function1 {
    public final UserActivity activity;
    public final int kind;

    public UserClickHandler(UserActivity userActivity, int i) {
        this.kind = i;
        this.activity = userActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UserActivity userActivity = this.activity;
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0: {
                int index = UserActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                userActivity.fetchUserInfo(false, true);
                return unit;
            }
            default: {
                int index = UserActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                userActivity.getClass();
                // Access to trade is gated on the security code, so a user without one never
                // reaches sb/trade from this tap and sees the dialog held in userMenuLazy instead.
                if (AppState.isSecurityCodeSet()) {
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse("sb/trade");
                    ToastUtil.navigate(userActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                } else {
                    ((ConfirmDialog) userActivity.userMenuLazy.getValue()).show();
                }
                return unit;
            }
        }
    }
}
