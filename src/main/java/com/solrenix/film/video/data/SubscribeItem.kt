/*
 * Describes one subscribable entry with title, link and corner labels, wrapping its image fields
 * in a StaticImage at construction.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class SubscribeItem(
    val id: String = "0",
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, while copy rebuilds it
     * from the new fields.
     */
    val imageStatic = StaticImage(
        id = id,
        image = image,
        imagePath = imagePath,
        imageGroup = imageGroup,
    )
}
