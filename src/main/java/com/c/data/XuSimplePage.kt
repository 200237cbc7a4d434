/*
 * Paged-list response; data falls back to an empty SimplePage when built without one, and success
 * depends on code alone.
 */
package com.c.data

import com.a.jet.data.SimplePage

/**
 * Same envelope as XuSimpleResult, for paged lists: data holds the items and the next cursor.
 */
data class XuSimplePage<T>(
    val code: Int = 200,
    val message: String = "",
    val data: SimplePage<T> = SimplePage(),
    val action: TipAction? = null,
) {
    // Kotlin callers read isSuccess both as a property and as a call, Java ones call isSuccess().
    @get:JvmName("getSuccess")
    val isSuccess: Boolean get() = code == 200

    /**
     * Java-facing twin of the property above.
     */
    fun isSuccess(): Boolean = isSuccess
}
