/*
 * A Java-callable full replace of an adapter's rows; items must be an ArrayList for the cast to
 * succeed.
 */
package com.adapters

import com.adapter.ItemListAdapter

object Adapters {
    /** Replaces the adapter's items with the list and redraws it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun submit(adapter: ItemListAdapter, list: List<*>) {
        val items = adapter.items as ArrayList<Any?>
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
