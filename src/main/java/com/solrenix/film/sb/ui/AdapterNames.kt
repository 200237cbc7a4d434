/*
 * Extension names over ItemListAdapter. data exposes items as a mutable list. Every setData and
 * submitList overload ends in setData(list, refresh), which clears or appends and then redraws.
 */
package com.solrenix.film.sb.ui

import com.adapter.ItemListAdapter
import com.c.data.XuSimpleResult

// The names the sb screens use for a list adapter's rows.

/** The rows, changed in place (the caller notifies the changed positions). */
@Suppress("UNCHECKED_CAST")
val ItemListAdapter.data: MutableList<Any?>
    get() = items as MutableList<Any?>

/** Replaces the rows with list (none when null) and redraws the list. */
fun ItemListAdapter.setData(list: List<*>?) = setData(list, true)

/** Replaces the rows with list (refresh) or appends it, and redraws the list. */
fun ItemListAdapter.setData(list: List<*>?, refresh: Boolean) {
    // With refresh false the rows are kept; for example, 3 rows plus a list of 2 gives 5.
    if (refresh) {
        data.clear()
    }
    if (list != null) {
        data.addAll(list)
    }
    // Redraws the whole list every time, even when nothing changed.
    notifyDataSetChanged()
}

/** The rows of a list answer: its data when it succeeded, else none. */
fun ItemListAdapter.setData(result: XuSimpleResult<out List<*>>) = setData(result, true)

/**
 * A failed result passes null. With refresh that empties the list; without it the rows stay as
 * they are.
 */
fun ItemListAdapter.setData(result: XuSimpleResult<out List<*>>, refresh: Boolean) =
    setData(if (result.isSuccess) result.data else null, refresh)

/** Shows list as the rows. */
fun ItemListAdapter.submitList(list: List<*>?) = setData(list, true)
