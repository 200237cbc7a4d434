/*
 * Holds one selectable list card's display data as a VodListItem: its title, image fields, date
 * label, corner labels and selected flag.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod9(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val dateLabel: String = "",
    val selected: Boolean = false,
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = ""
) : VodListItem {
    /**
     * Computed at construction from id and the image fields. It sits outside the constructor, so
     * equality ignores it and copy recomputes it.
     */
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)
}
