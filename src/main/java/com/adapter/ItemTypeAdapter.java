/*
 * Shows a list of mixed items by giving each item, as its view type, the index of the first
 * ItemType in itemTypes whose matches accepts it. onCreateViewHolder and bindItem then use that
 * index to pick the type that builds and fills the row. Items no type accepts get -1 and are drawn
 * as an empty Space.
 */
package com.adapter;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.b.rv.itemtype.ItemHolder;
import com.app.adapter.ItemType;

public class ItemTypeAdapter extends ItemListAdapter {
    /**
     * Order decides ties: an item that two types accept goes to the earlier one.
     */
    public final ItemType[] itemTypes;

    public ItemTypeAdapter(ItemType... itemTypes) {
        Intrinsics.checkNotNullParameter(itemTypes, "itemTypes");
        this.itemTypes = itemTypes;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        ItemType[] itemTypes = this.itemTypes;
        int length = itemTypes.length - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                // Example: with three types where only the second accepts the item, i goes 0 then
                // 1 and 1 is returned; if none accepts, i2 reaches 3, passes the last index 2, and
                // the loop ends with -1; an empty array skips the loop entirely.
                if (!itemTypes[i].matches(item)) {
                    if (i2 > length) {
                        break;
                    }
                    i = i2;
                } else {
                    return i;
                }
            }
        }
        return -1;
    }

    public void bindItem(ItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A -1 holder wraps a bare Space with nothing to fill, and itemTypes[-1] would throw.
        if (holder.getItemViewType() != -1) {
            this.itemTypes[holder.getItemViewType()].bind(holder, getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder)holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder;
        Space space;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType, so it is either -1 or a valid index into itemTypes.
        if (viewType == -1) {
            space = new Space(parent.getContext());
        } else {
            holder = this.itemTypes[viewType].createHolder(parent);
            return holder;
        }
        return new ItemHolder(space);
    }
}
