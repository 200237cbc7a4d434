package com.recycler

import com.adapter.ItemListAdapter

/** The adapter's rows replaced with items (setItems), as the shelf pages call it. */
fun ItemListAdapter.submitItems(items: Collection<*>) = setItems(items)
