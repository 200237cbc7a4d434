/*
 * Replaces the adapter's backing list in place and redraws all rows; items must be an ArrayList
 * for the cast.
 */
package com.recycler

import com.adapter.ItemListAdapter

/** Replaces the adapter's rows with items and redraws the list. */
@Suppress("UNCHECKED_CAST")
fun ItemListAdapter.setItems(items: Collection<*>) {
    val rows = this.items as ArrayList<Any?>
    // Because it clears first, passing the adapter's own list empties it.
    rows.clear()
    rows.addAll(items)
    notifyDataSetChanged()
}
