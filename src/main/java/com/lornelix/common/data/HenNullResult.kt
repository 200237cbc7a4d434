/*
 * Response wrapper that tolerates a null payload.
 */
package com.lornelix.common.data

import kotlinx.serialization.Serializable

/**
 *  When the data is NullAble
 * */
@Serializable
data class HenNullResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null
) {
    /**
     * Requires both code 200 and non-null data, so an empty 200 fails.
     */
    val isSuccess = code == 200 && data != null
}
