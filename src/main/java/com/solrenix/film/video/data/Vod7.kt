/*
 * Holds one video entry with separate horizontal and vertical cover paths and groups; its image
 * descriptor uses only the vertical pair.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod7(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val coverPathHorizontal: String = "",
    val coverGroupHorizontal: String = "",
    val coverPathVertical: String = "",
    val coverGroupVertical: String = "",
    val url: String = "",
    val summary: String = "",
    val count: String = ""
) : VodListItem {
    val imageStatic: StaticImage = StaticImage(
        id, image, coverPathVertical, coverGroupVertical
    )

    /**
     * It is set from count once, at construction, so copy(count = ...) produces a matching label.
     */
    val topRightLabel: String = count
}
