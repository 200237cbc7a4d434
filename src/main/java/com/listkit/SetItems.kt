/*
 * Extension that refills an ItemListAdapter's rows in place and redraws them all.
 */
package com.listkit

import android.annotation.SuppressLint
import com.adapter.ItemListAdapter

/** Replaces the adapter's rows with items and redraws the list. */
@SuppressLint("NotifyDataSetChanged")
@Suppress("UNCHECKED_CAST")
fun ItemListAdapter.setItems(items: List<*>?) {
    val rows = this.items as ArrayList<Any?>
    rows.clear()
    // A null list leaves the adapter with no rows.
    if (items != null) rows.addAll(items)
    notifyDataSetChanged()
}
