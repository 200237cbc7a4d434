/*
 * A lighter VodListItem entry holding only id, channel, title, image fields, URL and three corner
 * labels; title has no default.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod10(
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
): VodListItem {
    /**
     * Bundles the image fields into one StaticImage per instance, and it takes no part in
     * data-class equality.
     */
    val imageStatic = StaticImage(
        id = id,
        image = image,
        imagePath = imagePath,
        imageGroup = imageGroup
    )
}
