/*
 * Exposes Kotlin's first to Java; an empty list throws NoSuchElementException.
 */
package com.collections

object ListUtil {
    /** The first element; the list must not be empty. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}
