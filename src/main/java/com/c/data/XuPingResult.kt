/*
 * Pairs a URL with an integer duration, compared by value.
 */
package com.c.data

data class XuPingResult(
    val url: String,
    val duration: Int
)
