/*
 * Handles taps on the trade result screen and receives the tapped View as its only argument. Kind
 * 0 opens the sb/trade route. Any other kind opens sb/trade_detail using the order id read from
 * the activity's first delegated property. Both branches finish the result activity after calling
 * navigate, and both return Unit.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeResultActivity;
import com.text.StringHelper;
import com.pridalio.ToastUtil;

public final class TradeResultActionHandler implements Function1 {
    public final TradeResultActivity activity;
    public final int kind;

    public TradeResultActionHandler(TradeResultActivity tradeResultActivity, int i) {
        this.kind = i;
        this.activity = tradeResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TradeResultActivity tradeResultActivity = this.activity;
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0: {
                KProperty[] properties = TradeResultActivity.delegatedProperties;
                // Throws if the view is null; the view is not otherwise used.
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse("sb/trade");
                ToastUtil.navigate(tradeResultActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                tradeResultActivity.finish();
                return unit;
            }
            default: {
                KProperty[] properties = TradeResultActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                tradeResultActivity.getClass();
                KProperty orderIdProperty = TradeResultActivity.delegatedProperties[0];
                // The order id is read through delegated property 0, with the activity as
                // receiver. It is then passed, together with the sb/trade_detail?orderId= prefix,
                // to StringHelper.concat to form the route.
                String route = StringHelper.concat("sb/trade_detail?orderId=", (String) tradeResultActivity.orderIdDelegate.getValue(tradeResultActivity, orderIdProperty));
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(route);
                ToastUtil.navigate(tradeResultActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                // finish is called only after navigate has been handed the detail route.
                tradeResultActivity.finish();
                return unit;
            }
        }
    }
}
