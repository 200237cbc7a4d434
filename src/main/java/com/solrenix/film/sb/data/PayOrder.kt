/*
 * Holds one payment order's status, amount and times, each paired with display text.
 */
package com.solrenix.film.sb.data

data class PayOrder(
    val id: String,
    val title: String,
    val status: Int,
    val statusName: String,
    val amount: Double,
    val amountText: String,
    val createdAt: Long = 0L,
    val createdAtText: String = "",
    val successAt: Long = 0L,
    val successAtText: String = ""
) {
    /**
     * Computed once at construction: any successAt above 0 marks success, so the default of 0
     * means not yet paid.
     */
    val isSuccess = successAt > 0
}
