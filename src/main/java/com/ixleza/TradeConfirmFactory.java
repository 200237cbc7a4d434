/*
 * Supplies objects for TradeConfirmActivity: kind 0 returns a SecurityCodeDialog whose entered
 * code goes to ConfirmCodeCallback, and any other kind returns an activity binder built by a new
 * StateController.
 */
package com.ixleza;

import com.brilaria.dialog.SecurityCodeDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeConfirmActivity;
import com.solrenix.film.sb.ui.TradeConfirmActivity.ConfirmCodeCallback;
import com.lanvotro.StateController;

public final class TradeConfirmFactory implements Function0 {
    public final int kind;
    public final TradeConfirmActivity activity;
    public TradeConfirmFactory(TradeConfirmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TradeConfirmActivity $this = this.activity;
        switch (this.kind) {
            case 0: {
                KProperty[] $tmp = TradeConfirmActivity.properties;
                return new SecurityCodeDialog($this, new ConfirmCodeCallback($this));
            }
            default: {
                KProperty[] $tmp = TradeConfirmActivity.properties;
                // A new StateController is created on each call, so each call returns a separate
                // binder.
                return new StateController().createActivityBinder($this);
            }
        }
    }
}
