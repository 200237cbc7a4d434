package com.multitype

import com.adapter.ItemTypeAdapter
import com.app.adapter.ItemType

/** List adapter whose rows take the first of [itemTypes] that matches their item. */
open class MultiTypeAdapter(vararg itemTypes: ItemType) : ItemTypeAdapter(*itemTypes)
