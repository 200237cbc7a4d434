/*
 * Unlike the diff-based ViewBindings in com.adapters, setData redraws every row after replacing
 * them; items must be an ArrayList for the cast.
 */
package com.adapterutil

import android.annotation.SuppressLint
import com.adapter.ItemListAdapter

/** Puts a new list into a list adapter. */
object ViewBindings {

    /** Replaces the adapter's items with [items] and redraws the list. */
    @JvmStatic
    @SuppressLint("NotifyDataSetChanged")
    fun setData(adapter: ItemListAdapter, items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = adapter.items as ArrayList<Any?>
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
