package com.collection

/** Index of the first item that [predicate] accepts, or -1. */
fun <T> indexOfFirstItem(items: List<T>, predicate: (T) -> Boolean): Int = items.indexOfFirst(predicate)
