/*
 * Generic wrapper that carries a list of items of one type.
 */
package com.a.jet.data

data class SimpleList<T>(
    val items: List<T>
)
