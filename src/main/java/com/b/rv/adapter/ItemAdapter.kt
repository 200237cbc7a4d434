package com.b.rv.adapter

import com.adapter.ItemListAdapter

/** A list adapter over rows of type T, shown by holders of type VH. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ItemAdapter<T, VH> = ItemListAdapter
