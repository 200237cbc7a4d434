/*
 * Click listener that forwards the clicked holder and its bound item to a two-argument handler.
 * The kind code is stored, but both branches make the same call, so every kind behaves alike.
 */
package com.bradanix;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Function2 handler;
    public final ItemHolder holder;
    /**
     * The item is captured when the listener is made, so the handler receives that item rather
     * than whatever the holder is bound to at click time.
     */
    public final Object item;

    public ItemHolderClickListener(Function2 handler, ItemHolder holder, Object item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ItemHolder itemHolder = holder;
                    Object obj = this.item;
                    handler.invoke(itemHolder, obj);
                    return;
                }
            default:
                {
                    ItemHolder itemHolder = holder;
                    Object obj = this.item;
                    handler.invoke(itemHolder, obj);
                    return;
                }
        }
    }
}
