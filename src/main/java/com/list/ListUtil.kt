/*
 * Diffs an ItemListAdapter's rows against a new list and tells the adapter only about the changes.
 */
package com.list

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemListAdapter
import com.common.DiffCallback

object ListUtil {
    /**
     * Replaces the adapter's items with [list] and tells it only what changed: rows are the same
     * when equal, and [contentsSame] says whether a row must be redrawn.
     */
    @JvmStatic
    fun submitList(contentsSame: Function2<Any?, Any?, Any?>, adapter: ItemListAdapter, list: List<*>) {
        // The diff is computed before the rows are replaced and dispatched after, so the
        // notifications match the adapter's new contents.
        val diff = DiffUtil.calculateDiff(DiffCallback(contentsSame, adapter, list))
        adapter.items.clear()
        adapter.items.addAll(list)
        diff.dispatchUpdatesTo(adapter)
    }
}
