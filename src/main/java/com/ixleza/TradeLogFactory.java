/*
 * Supplies dialogs, actions and a state binder for TradeLogActivity, chosen by kind. Kinds 0 and 1
 * are actions that return Unit: 0 opens the security phone route, and 1 calls loadData(false).
 * Kind 2 returns a confirm dialog whose confirm action is a kind 0 instance. Kind 3 returns the
 * security code dialog, and any other kind returns a StateController binder for the binding's
 * stateLayout.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import com.ui.binding.ClearListStateBinding;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.alvanex.Logger2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.sb.ui.TradeLogActivity;
import com.solrenix.film.sb.ui.TradeLogActivity.LogCodeCallback;
import com.lanvotro.StateController;
import com.pridalio.ToastUtil;

public final class TradeLogFactory implements Function0 {
    public final int kind;
    public final TradeLogActivity activity;
    public TradeLogFactory(TradeLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit $result = Unit.INSTANCE;
        TradeLogActivity $this = this.activity;
        switch (this.kind) {
            case 0: {
                int $tmp = TradeLogActivity.firstPage;
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                String navTag = Logger2.getTag(uri, "parse(...)");
                ToastUtil.navigate($this, uri, bundle, (String)null, navTag);
                return $result;
            }
            case 1: {
                int $tmp = TradeLogActivity.firstPage;
                // Unlike the other reload paths, this one passes false to loadData.
                $this.loadData(false);
                return $result;
            }
            case 2: {
                int $tmp = TradeLogActivity.firstPage;
                // Confirming runs kind 0, which navigates to the security phone screen.
                return new ConfirmDialog($this, "为保障您的资产安全，请先设置安全码后操作", new TradeLogFactory($this, 0));
            }
            case 3: {
                int $tmp = TradeLogActivity.firstPage;
                // The entered code goes to LogCodeCallback for this activity.
                return new SecurityCodeDialog($this, new LogCodeCallback($this));
            }
            default: {
                int $tmp = TradeLogActivity.firstPage;
                // The binder wraps the layout's stateLayout rather than the whole activity.
                return new StateController().createLayoutBinder($this.getBinding().stateLayout);
            }
        }
    }
}
