/*
 * Describes one order: several amounts, each with its display text, the trade account, and a
 * status history list that defaults to empty.
 */
package com.solrenix.film.sb.data

data class TradeOrder(
    val id: String,
    val amount: Double = 0.0,
    val amountText: String = "",
    val outAmount: Double = 0.0,
    val outAmountText: String = "",
    val usdtAmount: Double = 0.0,
    val usdtAmountText: String = "",
    val tradeAccount: TradeAccount,
    val tradeStatus: List<TradeStatus> = emptyList(),
) {

}
