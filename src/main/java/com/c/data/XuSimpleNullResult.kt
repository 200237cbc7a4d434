/*
 * Response of a write call; success depends on code alone, so 200 with null data still succeeds.
 */
package com.c.data

/**
 * Same envelope as XuSimpleResult, for write calls whose body may carry no data even when the
 * action succeeds, so code 200 alone means success.
 */
data class XuSimpleNullResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null,
) {
    // Kotlin callers read isSuccess both as a property and as a call, Java ones call isSuccess().
    @get:JvmName("getSuccess")
    val isSuccess: Boolean get() = code == 200

    /**
     * Without the getter's JvmName, both would compile to isSuccess() and clash.
     */
    fun isSuccess(): Boolean = isSuccess
}
