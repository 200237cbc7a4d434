/*
 * Lazily builds one of the trade-bank fragment's security prompts, chosen by a kind fixed at
 * construction. Kind 0 returns a ConfirmDialog that asks the user to set a security code first,
 * and its callback is another provider of kind 2. Kind 1 returns a SecurityCodeDialog wired to
 * BankOnCodeFunction. Any other kind navigates the host activity to the sb/security_phone route
 * and returns Unit.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.alvanex.Logger2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.pridalio.ToastUtil;

public final class SecurityActionProvider implements Function0 {
    public final TradeBankFragment host;
    public final int kind;

    public SecurityActionProvider(TradeBankFragment tradeBankFragment, int i) {
        this.kind = i;
        this.host = tradeBankFragment;
    }

    @Override
    public final Object invoke() {
        TradeBankFragment tradeBankFragment = this.host;
        switch (this.kind) {
            case 0: {
                KProperty[] properties = TradeBankFragment.delegatedProperties;
                // The callback given to this dialog is a kind 2 provider, so invoking it runs the
                // default branch below and opens sb/security_phone rather than the code dialog.
                return new ConfirmDialog(tradeBankFragment.getHostActivity(), "为保障您的资产安全，请先设置安全码后操作", new SecurityActionProvider(tradeBankFragment, 2));
            }
            case 1: {
                KProperty[] properties = TradeBankFragment.delegatedProperties;
                return new SecurityCodeDialog(tradeBankFragment.getHostActivity(), new BankOnCodeFunction(tradeBankFragment));
            }
            default: {
                KProperty[] properties = TradeBankFragment.delegatedProperties;
                Bundle bundle = new Bundle();
                FragmentActivity hostActivity = tradeBankFragment.getHostActivity();
                Uri parse = Uri.parse("sb/security_phone");
                ToastUtil.navigate(hostActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                return Unit.INSTANCE;
            }
        }
    }
}
