/*
 * Click listener that passes the holder and item it stored to a two-argument callback. Every case
 * of the switch, kinds 0 to 28 and the default, makes the same call with the same arguments.
 * TradeItemBinder creates it with kind 0 when binding a row.
 */
package com.brilaria.dialog;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects a case in onClick. Every case, including the default for values outside 0 to 28,
     * invokes callback in the same way.
     */
    public final int kind;
    /**
     * Receives (holder, item) on each click. In TradeWaySelectDialog this is the
     * TradeAccountClickHandler, which reports the account and dismisses the picker.
     */
    public final Function2 callback;
    /**
     * The holder whose itemView carries this listener; it is passed as the callback's first
     * argument.
     */
    public final ItemHolder holder;
    /**
     * The item bound to that holder when the listener was created, passed as the second argument.
     * It is not read again on click, so rebinding the row must set a new listener for a new item.
     */
    public final Object item;

    /**
     * The argument order is function, holder, item, kind, with kind last even though it is stored
     * first.
     */
    public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj, int i) {
        this.kind = i;
        this.callback = function2;
        this.holder = itemHolder;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The clicked view itself is not passed on; only holder and item reach the
                // callback.
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 1: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 2: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 3: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 4: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 5: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 6: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 7: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 8: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 9: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 10: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 11: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 12: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 13: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 14: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 15: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 16: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 17: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 18: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 19: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 20: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 21: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 22: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 23: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 24: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 25: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 26: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 27: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            case 28: {
                this.callback.invoke(this.holder, this.item);
                return;
            }
            default:
                this.callback.invoke(this.holder, this.item);
                return;
        }
    }
}
