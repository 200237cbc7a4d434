/*
 * Groups a list of danmaku items under a single font config.
 */
package com.solrenix.film.video.data

data class VodDanmakuList(
    val font: VodDanmakuConfig,
    val contents: List<VodDanmakuItem>
)
