/*
 * Clears the adapter's items, adds all of list and calls notifyDataSetChanged, so every row is
 * bound again even if it did not change.
 */
package com.adapterext

import android.annotation.SuppressLint
import com.adapter.ItemListAdapter

/** Replaces the adapter's rows with [list] and redraws them all. */
@SuppressLint("NotifyDataSetChanged")
fun ItemListAdapter.setItems(list: List<*>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
}
