package com.jalnenor

import com.adapter.ItemListAdapter

/** List updates of the filter rows. */
object ViewBindings {
    /** Puts [items] into the adapter, keeping the rows [sameItem] finds in both lists. */
    @JvmStatic
    fun searchItems(sameItem: (Any?, Any?) -> Any?, adapter: ItemListAdapter, items: List<*>) =
        com.views.ViewBindings.bindList(sameItem, adapter, items)
}
