/*
 * Contract for one list item kind: match an item, create its holder, then bind the item into it.
 */
package com.app.adapter;

import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;

public interface ItemType {
    boolean matches(Object obj);

    void bind(ItemHolder holder, Object value);

    ItemHolder createHolder(ViewGroup viewGroup);
}
