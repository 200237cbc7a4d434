package com.blocks

import com.adapter.ItemListAdapter
import com.recycler.setItems

/** Replaces the adapter's blocks with [blocks] and redraws the list. */
fun ItemListAdapter.fillData(blocks: Collection<*>) = setItems(blocks)
