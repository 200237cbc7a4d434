/*
 * Pairs an index, 1 by default, with a count that defaults to 0.
 */
package com.solrenix.film.video.data

data class VodDanmakuCount(
    val index: Int = 1,
    val count: Int = 0,
)
