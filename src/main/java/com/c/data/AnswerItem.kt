/*
 * A kotlinx-serializable record of name, type, TTL, expiry text and data, all defaulted.
 */
package com.c.data

import kotlinx.serialization.Serializable

@Serializable
data class AnswerItem(
    val name: String = "",
    val type: Int = 16,
    val TTL: Int = 0,
    val Expires: String = "",
    val data: String = ""
)
