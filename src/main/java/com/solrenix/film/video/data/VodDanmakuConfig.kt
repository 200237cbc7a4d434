/*
 * Holds danmaku font settings: a size plus a color kept both as an Int and as a hex string.
 */
package com.solrenix.film.video.data

data class VodDanmakuConfig(
    val size: Float = 12f,
    val color: Int = -1,
    val hexColor: String = "#FFFFFF"
)
