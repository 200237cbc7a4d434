/*
 * Holds one bet record with raw amounts and their display texts, and derives extra display fields
 * once at construction.
 */
package com.solrenix.film.sb.data

/**
 * 游戏下注记录
 */
data class GameLog(
    val id: String,
    val gameName: String,
    val gameIconPath: String,
    val gameIconGroup: String,
    val gameCategoryId: String,
    val gameCategoryName: String,
    val betAmount: Double,
    val betAmountText: String,
    val validBetAmount: Double,
    val validBetAmountText: String,
    val balance: Double,
    val balanceText: String,
    val profit: Double = 0.0,
    val profitText: String = "",
    val betAt: Long = 0L,
    val betAtText: String
) {
    /**
     * Joins the bet, valid bet and balance texts, e.g. "10 | 8 | 90".
     */
    val betMapText = "%s | %s | %s".format(betAmountText, validBetAmountText,balanceText)
    val imageStatic = com.c.data.StaticImage(id, "", gameIconPath, gameIconGroup)
    /**
     * A profit of zero or below counts as not profitable.
     */
    val isProfit = profit > .0
    val gameCategoryNameTxt: String = "[$gameCategoryName]"
}
