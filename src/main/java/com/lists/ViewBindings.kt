/*
 * A Java-callable wrapper around the com.adapters submitList extension for an ItemListAdapter.
 */
package com.lists

import com.adapter.ItemListAdapter
import com.adapters.submitList

object ViewBindings {
    /** Replaces the list's items, redrawing only rows that changed (com.adapters.submitList). */
    @JvmStatic
    fun submitList(adapter: ItemListAdapter, list: List<*>) = adapter.submitList(list)
}
