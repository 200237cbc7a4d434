package com.solrenix.film.sb.data

/**
 * 游戏下注记录列表
 */
data class GameLogList(
    val items: List<GameLog> = kotlin.collections.emptyList(),
    val next: String = "",

)
