/*
 * Serializable item: name defaults to empty, integer type is required.
 */
package com.lornelix.common.data

import kotlinx.serialization.Serializable

@Serializable
data class HenQuestionItem(
    val name: String = "",
    val type: Int,
)
