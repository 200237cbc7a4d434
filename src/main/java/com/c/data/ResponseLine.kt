/*
 * Holds one response: a duration, a domain and its line items, empty by default.
 */
package com.c.data

data class ResponseLine(
    val duration: Long,
    val domain: String,
    val data: List<LineItem> = emptyList()
)
