/*
 * Carries the same fields as Vod4 except vod5Id and the extShow fields, with only title required.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod5(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val labels: List<VodLabelItem> = listOf(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0,
): VodListItem {
    /**
     * Built at construction, so a copy with a new image gets a matching imageStatic.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
