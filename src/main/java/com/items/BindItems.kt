/*
 * Reuses the adapter's own list object, so other holders of that list see the new contents.
 */
package com.items

import android.annotation.SuppressLint
import com.adapter.ItemListAdapter

/** Replaces the adapter's items with [items] and redraws the list. */
@SuppressLint("NotifyDataSetChanged")
fun ItemListAdapter.bindItems(items: List<Any>) {
    // The cast throws if items is not an ArrayList.
    @Suppress("UNCHECKED_CAST")
    val list = this.items as ArrayList<Any>
    list.clear()
    list.addAll(items)
    notifyDataSetChanged()
}
