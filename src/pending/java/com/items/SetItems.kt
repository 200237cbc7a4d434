package com.items

import android.annotation.SuppressLint
import com.adapter.ItemListAdapter

/** Replaces the adapter's rows with [list] and redraws them. */
@SuppressLint("NotifyDataSetChanged")
fun ItemListAdapter.setItems(list: List<Any?>) {
    @Suppress("UNCHECKED_CAST")
    (items as ArrayList<Any?>).apply {
        clear()
        addAll(list)
    }
    notifyDataSetChanged()
}
