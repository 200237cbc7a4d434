/*
 * Carries the official domain and unit sections, plus trade tips and a login tip that default to
 * empty.
 */
package com.solrenix.film.sb.data

data class GameConfig(
        val officialDomain: String,
        val units: List<ItemUnitSection>,
        val canTradeAmountTips: List<String> = emptyList(),
        val tradeWarningTips: List<String> = emptyList(),
        val tradeTypeTips: List<ItemTradeTypeTip> = emptyList(),
        val loginTips: String = ""
)
