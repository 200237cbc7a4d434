/*
 * Describes one subscription item on the home page; imageStatic is built once at construction from
 * the id and image fields.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * 首页 - 订阅
 */
data class HomeSubscribe(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val subscribeCountText: String = "",
) {
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
