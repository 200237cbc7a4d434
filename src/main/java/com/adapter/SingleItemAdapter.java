/*
 * Shows a list in which every item uses one ItemType. The view type is never consulted, so each
 * holder comes from itemType.createHolder and each position is bound with itemType.bind from the
 * shared items list.
 */
package com.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.b.rv.itemtype.ItemHolder;
import com.app.adapter.ItemType;

public final class SingleItemAdapter extends ItemListAdapter {
    public final ItemType itemType;

    public SingleItemAdapter(ItemType itemType) {
        this.itemType = itemType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // A position at or past the list's size throws IndexOutOfBoundsException from
        // ArrayList.get.
        this.itemType.bind(itemHolder, this.items.get(i2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return this.itemType.createHolder(viewGroup);
    }
}
