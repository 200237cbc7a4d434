package com.c.data

/**
 * Same envelope as XuSimpleResult, for calls whose data may be missing (write calls, deletes).
 */
data class XuSimpleNullResult<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null,
) {
    val isSuccess: Boolean get() = code == 0
}
