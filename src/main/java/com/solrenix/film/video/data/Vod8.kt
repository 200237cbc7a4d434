/*
 * Holds one list card's display data as a VodListItem: its title, image fields, year and date
 * labels, corner labels and subscribe state.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod8(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val yearLabel: String = "",
    val dateLabel: String = "",
    val subscribeText: String = "预约",
    val isSubscribe: Boolean = false,
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = ""
) : VodListItem {
    /**
     * Built once at construction from the four image fields. As a body property it is left out of
     * equals, hashCode and toString, and copy rebuilds it.
     */
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)
}
