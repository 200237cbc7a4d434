/*
 * Generic wrapper that carries a single value of any type.
 */
package com.a.jet.data

data class SimpleData<T>(
    val data: T,
)
