/*
 * A click listener that hands a list holder and its item to a two-argument callback. The holder
 * and item are final fields set in the constructor, so every click reports the same pair that was
 * given when the listener was built.
 */
package com.video.ui;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * item 点击监听器，各 kind 都把 holder 与 item 转发给 action。
 */
public final class ItemClickListener implements View.OnClickListener {

    public final com.b.rv.itemtype.ItemHolder holder;
    public final Object item;
    /**
     * The action receives the holder first and the item second; its return value is discarded.
     */
    public final Function2 action;
    /**
     * Kind only selects a case in onClick. Any value, including negative values or values above
     * 28, reaches the same call.
     */
    public final int kind;

    public ItemClickListener(Function2 action, com.b.rv.itemtype.ItemHolder holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: action.invoke(holder, item); break;
            case 1: action.invoke(holder, item); break;
            case 2: action.invoke(holder, item); break;
            case 3: action.invoke(holder, item); break;
            case 4: action.invoke(holder, item); break;
            case 5: action.invoke(holder, item); break;
            case 6: action.invoke(holder, item); break;
            case 7: action.invoke(holder, item); break;
            case 8: action.invoke(holder, item); break;
            case 9: action.invoke(holder, item); break;
            case 10: action.invoke(holder, item); break;
            case 11: action.invoke(holder, item); break;
            case 12: action.invoke(holder, item); break;
            case 13: action.invoke(holder, item); break;
            case 14: action.invoke(holder, item); break;
            case 15: action.invoke(holder, item); break;
            case 16: action.invoke(holder, item); break;
            case 17: action.invoke(holder, item); break;
            case 18: action.invoke(holder, item); break;
            case 19: action.invoke(holder, item); break;
            case 20: action.invoke(holder, item); break;
            case 21: action.invoke(holder, item); break;
            case 22: action.invoke(holder, item); break;
            case 23: action.invoke(holder, item); break;
            case 24: action.invoke(holder, item); break;
            case 25: action.invoke(holder, item); break;
            case 26: action.invoke(holder, item); break;
            case 27: action.invoke(holder, item); break;
            case 28: action.invoke(holder, item); break;
            default: action.invoke(holder, item); break;
        }
    }
}
