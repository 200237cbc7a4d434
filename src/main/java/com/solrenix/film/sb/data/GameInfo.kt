package com.solrenix.film.sb.data

/**
 * 游戏数据
 */
data class GameInfo(
    val gameUrl: String,
    val isVertical: Boolean = false,

    )
