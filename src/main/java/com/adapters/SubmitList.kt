package com.adapters

import com.adapter.ItemListAdapter
import com.list.ListUtil

/** Replaces the items with [list], redrawing only the rows that are not equal to the old ones. */
fun ItemListAdapter.submitList(list: List<*>) = ListUtil.submitList({ old, new -> old == new }, this, list)

/**
 * Takes the caller's comparison instead of ==, and hands it to ListUtil.submitList together with
 * the adapter and list.
 */
fun submitListWith(contentsSame: Function2<Any?, Any?, Any?>, adapter: ItemListAdapter, list: List<*>) =
    ListUtil.submitList(contentsSame, adapter, list)
