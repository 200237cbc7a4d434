/*
 * Serializable error payload holding a code and a message.
 */
package com.c.data

import kotlinx.serialization.Serializable

/**
 * Defaults of 500 and "http fail" fill missing fields.
 */
@Serializable
data class ErrorBody(
    val code: Int = 500,
    val message: String = "http fail",
)
