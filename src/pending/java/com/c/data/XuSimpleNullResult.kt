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
    val isSuccess: Boolean get() = code == 200
}
