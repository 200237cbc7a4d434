/*
 * of builds a LinkedHashMap, so keys keep the order given, and a repeated key keeps its first
 * position with its last value.
 */
package com.params

import android.util.Log

object Params {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

    /** Tags the next statistics events with the given keys (logged; no statistics service here). */
    @JvmStatic
    fun track(vararg pairs: Pair<String, Any?>) {
        Log.i("Params", pairs.joinToString { "${it.first}=${it.second}" })
    }
}
