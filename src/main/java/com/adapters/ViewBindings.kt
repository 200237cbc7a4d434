/*
 * submit and bindAll narrow down to bindItems, filling in plain equality for whichever test is not
 * given.
 */
package com.adapters

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemListAdapter

/**
 * Puts a new list into a list adapter, telling the list only what changed: sameItem says whether
 * two rows stand for the same thing, sameContent whether such a row also looks the same.
 */
object ViewBindings {

    @JvmStatic
    fun submit(adapter: ItemListAdapter, items: List<*>) = bindAll({ a, b -> a == b }, adapter, items)

    @JvmStatic
    fun bindAll(sameItem: (Any?, Any?) -> Boolean, adapter: ItemListAdapter, items: List<*>) =
        bindItems(sameItem, { a, b -> a == b }, adapter, items)

    @JvmStatic
    fun bindItems(
        sameItem: (Any?, Any?) -> Boolean,
        sameContent: (Any?, Any?) -> Boolean,
        adapter: ItemListAdapter,
        items: List<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        val list = adapter.items as ArrayList<Any?>
        // The diff runs on the calling thread and compares a snapshot of the old rows with items.
        val old = ArrayList<Any?>(list)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            // For example, old [A, B] and new [B, C] compared by equality give a removal of A and
            // an insertion of C, with B kept.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = sameContent(old[oldPosition], items[newPosition])
        })
        // The rows are swapped before dispatch, so the adapter already shows the new list when it
        // is told of the changes.
        list.clear()
        list.addAll(items)
        diff.dispatchUpdatesTo(adapter)
    }
}
