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
    val isSuccess: Boolean get() = code == 200 && data != null
}
