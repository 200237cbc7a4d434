/*
 * bindList diffs the adapter's current rows against the new list with DiffUtil, then replaces the
 * backing list's contents and sends only the changes to the adapter.
 */
package com.views

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemListAdapter

/** Puts new lists into list adapters, animating only the rows that changed. */
object ViewBindings {

    /**
     * Replaces the adapter's items with [items]; [sameItem] tells whether an old and a new row
     * stand for the same item, equality whether its content changed.
     */
    @JvmStatic
    fun bindList(sameItem: (Any?, Any?) -> Any?, adapter: ItemListAdapter, items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val current = adapter.items as ArrayList<Any?>
        val old = ArrayList<Any?>(current)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                sameItem(old[oldPosition], items[newPosition]) == true
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] == items[newPosition]
        })
        current.clear()
        current.addAll(items)
        // The backing list already holds the new rows when the updates are dispatched, so the
        // adapter can bind the new positions at once.
        diff.dispatchUpdatesTo(adapter)
    }
}
