/*
 * Holds a list of GameProfit items plus a next string, both defaulting empty.
 */
package com.solrenix.film.sb.data

data class GameProfitList(val items: List<GameProfit> = emptyList(), val next: String = "")
