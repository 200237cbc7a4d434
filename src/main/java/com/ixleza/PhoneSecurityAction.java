/*
 * Gives a UsdtTradeFragment the same security-code routing as the log-screen callbacks: action 0
 * returns a confirmation dialog, 1 returns a security-code dialog, and any other value opens the
 * sb/security_phone route and returns Unit.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import kotlin.jvm.functions.Function0;
import com.nav.UriChecks;
import kotlin.reflect.KProperty;
import com.pridalio.ToastUtil;

public final class PhoneSecurityAction implements Function0 {
    public final int action;
    public final UsdtTradeFragment fragment;

    public PhoneSecurityAction(UsdtTradeFragment usdtTradeFragment, int i) {
        this.action = i;
        this.fragment = usdtTradeFragment;
    }

    @Override // com.melrirex.Function0
    public final Object invoke() {
        KProperty[] itemProvider2Arr = UsdtTradeFragment.propertyDelegates;
        UsdtTradeFragment usdtTradeFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Both dialogs are built on the fragment's host activity; confirming chains into
                // action 2, which falls to the default branch and navigates.
                return new ConfirmDialog(usdtTradeFragment.getHostActivity(), "为保障您的资产安全，请先设置安全码后操作", new PhoneSecurityAction(usdtTradeFragment, 2));
            case 1:
                return new SecurityCodeDialog(usdtTradeFragment.getHostActivity(), new UsdtTradeFragment.UsdtCodeHandler(usdtTradeFragment));
            default:
                // An empty bundle is passed, so the route opens with no extra arguments.
                Bundle bundle = new Bundle();
                FragmentActivity activity = usdtTradeFragment.getHostActivity();
                Uri uri = Uri.parse("sb/security_phone");
                ToastUtil.navigate(activity, uri, bundle, null, UriChecks.checkParsed(uri, "parse(...)"));
                return Unit.INSTANCE;
        }
    }
}
