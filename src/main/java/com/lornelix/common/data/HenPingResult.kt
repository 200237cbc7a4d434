/*
 * Pairs a URL with an integer duration recorded for it.
 */
package com.lornelix.common.data

data class HenPingResult(
    val url: String,
    val duration: Int
)
