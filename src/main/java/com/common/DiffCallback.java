/*
 * Compares an adapter's current items with a new list for DiffUtil. Item identity uses plain
 * equality, while content equality goes to the supplied two-argument function, whose result must
 * be a Boolean.
 */
package com.common;

import com.adapter.ItemListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {

    public final Function2 contentsSameFn;
    public final ItemListAdapter oldWrapper;
    public final List newItems;

    public DiffCallback(Function2 fn, ItemListAdapter wrapper, List list) {
        contentsSameFn = fn;
        oldWrapper = wrapper;
        newItems = list;
    }

    @Override
    public final int getOldListSize() {
        // The adapter's items field is read live, so the old side is whatever the adapter holds
        // while DiffUtil runs.
        return oldWrapper.items.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        Object oldItem = oldWrapper.items.get(oldPos);
        Object newItem = newItems.get(newPos);
        return (Boolean) contentsSameFn.invoke(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        return Intrinsics.areEqual(oldWrapper.items.get(oldPos), newItems.get(newPos));
    }

}
