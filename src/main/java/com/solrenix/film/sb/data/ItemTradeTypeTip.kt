/*
 * Holds one trade type with an amount range and tips, all defaulting to empty.
 */
package com.solrenix.film.sb.data

data class ItemTradeTypeTip(
    val type: String,
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
    val tips: List<String> = emptyList(),
)
