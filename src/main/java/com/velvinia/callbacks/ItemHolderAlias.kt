package com.velvinia.callbacks

/**
 * The list row holder under the generic name that ItemSelectListener casts to (`ItemHolder<*>`):
 * rows of every item type are plain ItemHolders, and ViewHolder is one of them.
 */
typealias ItemHolder<T> = com.b.rv.itemtype.ItemHolder
