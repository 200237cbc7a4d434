/*
 * Serializable question whose name defaults to empty and whose type is required.
 */
package com.c.data

import kotlinx.serialization.Serializable

@Serializable
data class QuestionItem(
    val name: String = "",
    val type: Int,
)
