/*
 * Generic response envelope; success needs both code 200 and non-null data, so a 200 answer
 * without data counts as a failure.
 */
package com.c.data

/**
 * The API's response envelope, the shape of com.lornelix.common.data.HenResult: code 200 with data
 * means success; action, when present, is a tip the caller hands to TipActionHandler whether or not
 * the call succeeded.
 */
data class XuSimpleResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T,
    val action: TipAction? = null,
) {
    // Kotlin callers read isSuccess both as a property and as a call, Java ones call isSuccess().
    @get:JvmName("getSuccess")
    val isSuccess: Boolean get() = code == 200 && data != null

    /**
     * Java-facing twin; the getter's JvmName keeps the two apart.
     */
    fun isSuccess(): Boolean = isSuccess
}
