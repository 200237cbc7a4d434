/*
 * Produces one of WalletActivity's lazily built objects or actions, chosen by the fixed branch
 * number. Branches 0 and 1 build ConfirmDialogs whose confirm action is a new handler with branch
 * 5 or 4, each opening "sb/security_phone". Branch 2 builds the security-code dialog, and branch 3
 * builds a binder for the state layout. Any value outside 0–5 shows the view model's error state.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import com.pridalio.ToastUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.alvanex.Logger2;
import com.solrenix.film.sb.ui.WalletActivity;
import com.solrenix.film.sb.ui.WalletActivity.CodeClickRef;
import com.lanvotro.StateController;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;

public final class WalletActionHandler implements Function0 {
    public final int branch;
    public final WalletActivity activity;

    public WalletActionHandler(WalletActivity walletActivity, int n) {
        this.branch = n;
        this.activity = walletActivity;
    }

    @Override
    public final Object invoke() {
        Unit arg = Unit.INSTANCE;
        WalletActivity walletActivity = this.activity;
        switch (this.branch) {
            // Covers every branch value from 6 up as well as negative ones.
            default: {
                int i = WalletActivity.defaultIndex;
                walletActivity.getViewModel().showError();
                return arg;
            }
            case 5: {
                int i = WalletActivity.defaultIndex;
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                ToastUtil.navigate(walletActivity, uri, bundle, null, Logger2.checkUri(uri, "parse(...)"));
                return arg;
            }
            case 4: {
                int i = WalletActivity.defaultIndex;
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                ToastUtil.navigate(walletActivity, uri, bundle, null, Logger2.checkUri(uri, "parse(...)"));
                return arg;
            }
            case 3: {
                int i = WalletActivity.defaultIndex;
                return new StateController().createLayoutBinder(walletActivity.getBinding().stateLayout);
            }
            case 2: {
                int i = WalletActivity.defaultIndex;
                return new SecurityCodeDialog(walletActivity, new WalletActivity.CodeClickRef(walletActivity));
            }
            case 1: {
                int i = WalletActivity.defaultIndex;
                return new ConfirmDialog(walletActivity, "\u4e3a\u4fdd\u969c\u60a8\u7684\u8d44\u4ea7\u5b89\u5168\uff0c\u8bf7\u5148\u8bbe\u7f6e\u5b89\u5168\u7801\u540e\u64cd\u4f5c", new WalletActionHandler(walletActivity, 4));
            }
            // Branch 0 falls through to the code after the switch.
            case 0: 
        }
        int i = WalletActivity.defaultIndex;
        // Same construction as branch 1 with a different message; confirming runs branch 5 instead
        // of 4, and both navigate to the same route.
        return new ConfirmDialog(walletActivity, "\u4e3a\u4fdd\u969c\u60a8\u7684\u8d44\u4ea7\u5b89\u5168\uff0c\u8bf7\u5148\u8bbe\u7f6e\u5b89\u5168\u7801\u540e\u63d0\u73b0", new WalletActionHandler(walletActivity, 5));
    }
}
