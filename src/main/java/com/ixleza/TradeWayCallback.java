/*
 * Supplies, by index, the trade way screen's state binder, its dialogs and the navigation actions
 * those dialogs carry. The two confirm prompts (indexes 3 and 4) receive instances with indexes 2
 * and 1. Both of those open the security phone route, so accepting either prompt leads to setting
 * a security code. Any index outside 0 to 4 builds the security code dialog.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;

import com.ui.binding.ListStateBinding;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.alvanex.Logger2;
import com.solrenix.film.sb.ui.TradeWayActivity;
import com.solrenix.film.sb.ui.TradeWayActivity.OnCodeFunction;
import com.lanvotro.StateController;
import com.pridalio.ToastUtil;

public final class TradeWayCallback implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final TradeWayActivity activity;

    public TradeWayCallback(TradeWayActivity tradeWayActivity, int i) {
        this.index = i;
        this.activity = tradeWayActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TradeWayActivity tradeWayActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = TradeWayActivity.requestCode;
                // Binds page states to the binding's stateLayout rather than to the whole
                // activity.
                return new StateController().createLayoutBinder(tradeWayActivity.getBinding().stateLayout);
            case 1:
                int i2 = TradeWayActivity.requestCode;
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                ToastUtil.navigate(tradeWayActivity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                return unit;
            case 2:
                int i3 = TradeWayActivity.requestCode;
                Bundle bundle2 = new Bundle();
                Uri uri2 = Uri.parse("sb/security_phone");
                ToastUtil.navigate(tradeWayActivity, uri2, bundle2, null, Logger2.checkParsed(uri2, "parse(...)"));
                return unit;
            case 3:
                int i4 = TradeWayActivity.requestCode;
                // Withdrawal prompt whose accept action is index 2, the security phone route.
                return new ConfirmDialog(tradeWayActivity, "为保障您的资产安全，请先设置安全码后提现", new TradeWayCallback(tradeWayActivity, 2));
            case 4:
                int i5 = TradeWayActivity.requestCode;
                return new ConfirmDialog(tradeWayActivity, "为保障您的资产安全，请先设置安全码后操作", new TradeWayCallback(tradeWayActivity, 1));
            default:
                int i6 = TradeWayActivity.requestCode;
                // Any index outside 0 to 4, including negatives, builds the code dialog, with a
                // callback bound to this activity.
                return new SecurityCodeDialog(tradeWayActivity, new TradeWayActivity.OnCodeFunction(tradeWayActivity));
        }
    }
}
