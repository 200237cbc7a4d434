package com.c.data

/**
 * The API's response envelope: code 0 means success, data always comes back, and action (when
 * present) is a tip the caller hands to TipActionHandler whether or not the call succeeded.
 */
data class XuSimpleResult<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T,
    val action: TipAction? = null,
) {
    val isSuccess: Boolean get() = code == 0
}
