/*
 * Forwards the two comparison functions, the adapter and the new list unchanged to
 * ViewBindings.bindItems and returns its result.
 */
package com.diff

import com.adapter.ItemListAdapter
import com.adapters.ViewBindings

/** Puts a new list into a list adapter, redrawing only the rows that changed. */
object DiffHelper {
    @JvmStatic
    fun submit(sameItem: (Any?, Any?) -> Boolean, sameContent: (Any?, Any?) -> Boolean, adapter: ItemListAdapter, items: List<*>) =
        ViewBindings.bindItems(sameItem, sameContent, adapter, items)
}
