/*
 * Function reference to TradeWaySelectDialog's onClick(ItemHolder, TradeAccount). Invoking it
 * passes the chosen account to the dialog's listener and then dismisses the dialog.
 */
package com.brilaria.dialog;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.data.TradeAccount;

public final class TradeAccountClickHandler extends FunctionReference implements Function2 {

    public TradeAccountClickHandler(Object obj) {
        super(2, obj, TradeWaySelectDialog.class, "onClick", "onClick(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/TradeAccount;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments, so the second must be a TradeAccount; the typed overload then
        // null-checks both.
        invoke((ItemHolder) obj, (TradeAccount) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemHolder itemHolder, TradeAccount tradeAccount) {
        Intrinsics.checkNotNullParameter(itemHolder, "p0");
        Intrinsics.checkNotNullParameter(tradeAccount, "p1");
        TradeWaySelectDialog tradeWaySelectDialog = (TradeWaySelectDialog) this.receiver;
        // The listener runs before dismiss, so it sees the picker still open.
        tradeWaySelectDialog.listener.invoke((Object) tradeAccount);
        tradeWaySelectDialog.dismiss();
    }
}
