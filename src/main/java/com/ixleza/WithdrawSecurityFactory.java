/*
 * Supplies the security objects for AlipayTradeFragment, with kind choosing which one. Kind 0
 * builds a confirm dialog asking the user to set a security code, and its confirm action is a kind
 * 2 instance of this class. Kind 1 builds the security code dialog, whose entered code goes to the
 * fragment's AlipayCodeHandler. Kind 2 opens the security phone route with an empty Bundle and
 * returns Unit rather than a dialog.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.alvanex.Logger2;
import com.pridalio.ToastUtil;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * 安全验证提示
 */
public final class WithdrawSecurityFactory implements Function0 {
    public final int $kind;
    public final AlipayTradeFragment fragment;
    public WithdrawSecurityFactory(AlipayTradeFragment fragment, int kind) {
        $kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AlipayTradeFragment $this = this.fragment;
        switch ($kind) {
            case 0: {
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                // Confirming runs kind 2, which moves to the security phone screen.
                return new ConfirmDialog($this.getHostActivity(), "为保障您的资产安全，请先设置安全码后操作", new WithdrawSecurityFactory($this, 2));
            }
            case 1: {
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                // The dialog is built on the host activity, and the entered code goes to an
                // AlipayCodeHandler bound to this fragment.
                return new SecurityCodeDialog($this.getHostActivity(), new AlipayTradeFragment.AlipayCodeHandler($this));
            }
            default: {
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                Bundle bundle = new Bundle();
                FragmentActivity hostActivity = $this.getHostActivity();
                // The parsed route is also passed to Logger2.getTag to get the tag used for
                // navigation.
                Uri uri = Uri.parse("sb/security_phone");
                String navTag = Logger2.getTag(uri, "parse(...)");
                ToastUtil.navigate(hostActivity, uri, bundle, (String)null, navTag);
                return Unit.INSTANCE;
            }
        }
    }
}
