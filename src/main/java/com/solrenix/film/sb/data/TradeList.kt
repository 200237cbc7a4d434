/*
 * One page of trade items with a next value; both default to empty.
 */
package com.solrenix.film.sb.data

data class TradeList (
    val items: List<TradeItem> = emptyList(),
    val next: String = "")
