/*
 * Holds a user's id, creation time and token as one serializable value.
 */
package com.lornelix.common.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all three are present.
 */
@Serializable
data class HenUser(
    val userId: String,
    val userCreatedAt: Long,
    val token: String
)
