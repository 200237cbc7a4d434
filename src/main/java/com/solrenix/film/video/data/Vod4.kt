/*
 * Holds one video list entry as an immutable VodListItem data class in which only title is
 * required and every other field has a default. Its four image fields are combined once into
 * imageStatic.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod4(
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
    // Extension fields VodCinema blanks when it puts a "more" copy of the first item in front.
    val vod5Id: String = "",
    val extShow1: String = "",
    val extShow2: String = "",
    val extShow3: String = "",
    val extShow4: String = "",
    val extShow5: String = "",
    val extShow6: String = "",
): VodListItem {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy rebuilds it from
     * the copied fields.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
