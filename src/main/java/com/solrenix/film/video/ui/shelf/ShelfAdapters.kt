package com.solrenix.film.video.ui.shelf

import com.adapter.ItemListAdapter
import com.app.adapter.ItemType
import com.recycler.setItems

/* The shelf screens' list adapters in the forms the screens build and fill them. */

/** An adapter over the given row types. */
@Suppress("FunctionName")
fun ItemTypeAdapter(vararg types: ItemType): com.adapter.ItemTypeAdapter =
    com.adapter.ItemTypeAdapter(*types)

/** The rows replaced with items. */
fun ItemListAdapter.replace(items: Collection<*>) = setItems(items)
