/*
 * Replaces an ItemListAdapter's rows and notifies only the differences between a snapshot of the
 * old rows and the new list.
 */
package com.list

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemListAdapter

object ListUtils {
    /**
     * Replaces the adapter's rows with items, redrawing only what changed: rows for which sameItem
     * holds are the same row, redrawn when they are not equal.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> reset(sameItem: (T, T) -> Boolean, adapter: ItemListAdapter, items: List<T>) {
        // The snapshot is taken first because the same list object is cleared and refilled below.
        val old = ArrayList(adapter.items as List<T>)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], items[newPosition])
            // Contents compare with equals. A row matched by sameItem but not equal gets a change
            // notification; an equal row gets none.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == items[newPosition]
        })
        val rows = adapter.items as ArrayList<Any?>
        rows.clear()
        rows.addAll(items)
        diff.dispatchUpdatesTo(adapter)
    }
}
