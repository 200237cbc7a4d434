/*
 * Holds the c and t of one danmaku entry with a type that defaults to 1.
 */
package com.solrenix.film.video.data

data class VodDanmakuItem(
    val type: Int = 1,
    val c: String,
    val t: Long,
)
