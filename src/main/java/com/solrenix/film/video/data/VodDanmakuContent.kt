/*
 * Carries the c and t values of one danmaku entry with its own size and colors.
 */
package com.solrenix.film.video.data

data class VodDanmakuContent(
    val size: Float = 12f,
    val color: Int = -1,
    val hexColor: String = "#FFFFFF",
    val c: String,
    val t: Long,
)
