package com.lornelix.common.data

import kotlinx.serialization.Serializable

/**
 * Code 200 with null data still counts as failure.
 */
@Serializable
data class HenResult<T>(
    val code: Int = 200,
    val message: String = "",
    var data: T,
    val action: TipAction? = null
) {
    // Computed once when the result is created; a later change to data leaves it as it was
    val isSuccess: Boolean = code == 200 && data != null
}
