/*
 * Works like DiffCallback but delegates both checks. contentsSameFn decides whether two items show
 * the same data and itemsSameFn whether they are the same item. Each function is given the old
 * item at oldPos and the new one at newPos.
 */
package com.common;

import com.adapter.ItemListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DualDiffCallback extends DiffUtil.Callback {

    public final Function2 contentsSameFn;
    public final ItemListAdapter oldWrapper;
    public final List newItems;
    public final Function2 itemsSameFn;

    /**
     * The argument order differs from the field order: the first function becomes the contents
     * check and the second the identity check.
     */
    public DualDiffCallback(Function2 fn2, Function2 fn3, ItemListAdapter wrapper, List list) {
        contentsSameFn = fn2;
        oldWrapper = wrapper;
        newItems = list;
        itemsSameFn = fn3;
    }

    @Override
    public final int getOldListSize() {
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
        Object oldItem = oldWrapper.items.get(oldPos);
        Object newItem = newItems.get(newPos);
        return (Boolean) itemsSameFn.invoke(oldItem, newItem);
    }

}
