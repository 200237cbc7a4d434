package com.lists

/** A read-only copy of this list. */
fun <T> List<T>.immutable(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))
