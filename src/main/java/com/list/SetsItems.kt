/*
 * Extension that refills a SingleItemAdapter's rows in place and redraws every row, with no
 * diffing.
 */
package com.list

import com.adapter.SingleItemAdapter

/** Replaces the adapter's rows with items and redraws the list. */
@Suppress("UNCHECKED_CAST")
fun SingleItemAdapter.setsItems(items: List<Any?>) {
    val rows = this.items as ArrayList<Any?>
    rows.clear()
    rows.addAll(items)
    notifyDataSetChanged()
}
