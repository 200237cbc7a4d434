/*
 * Holds one profit entry with its amount and display texts.
 */
package com.solrenix.film.sb.data

data class GameProfit(
    val id: String,
    val title: String,
    val amount: Double,
    val amountText: String,
    val createdAt: Long = 0,
    val createdAtText: String = "",
) {
    /**
     * Zero counts as not a profit.
     */
    val isProfit: Boolean = amount > 0
}
