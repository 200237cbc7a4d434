/*
 * Wraps a list of PayOrder items and a next string, both defaulting to empty.
 */
package com.solrenix.film.sb.data

import androidx.annotation.Keep

@Keep
data class PayOrderList(
    val items: List<PayOrder> = emptyList(),
    val next: String = ""
)
