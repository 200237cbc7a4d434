package com.solrenix.film.sb.ui

import com.adapter.ItemListAdapter

// The names the sb screens use for a list adapter's rows.

/** The rows, changed in place (the caller notifies the changed positions). */
@Suppress("UNCHECKED_CAST")
val ItemListAdapter.data: MutableList<Any?>
    get() = items as MutableList<Any?>

/** Replaces the rows with list (none when null) and redraws the list. */
fun ItemListAdapter.setData(list: List<*>?) {
    data.clear()
    if (list != null) {
        data.addAll(list)
    }
    notifyDataSetChanged()
}
