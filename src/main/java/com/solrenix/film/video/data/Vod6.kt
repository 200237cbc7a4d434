/*
 * Holds one ranked video entry for a list, implementing VodListItem; only title lacks a default.
 * On construction it builds an image descriptor from id and the image fields, and picks a rank
 * badge resource from ranking.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem
import com.solrenix.film.video.R

data class Vod6(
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
    val labels: List<VodLabelItem> = emptyList(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0,
    val ranking: Int = 0,
) : VodListItem {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and toString, and is
     * rebuilt whenever copy() creates a new instance.
     */
    val imageStatic: StaticImage = StaticImage(
        id, image, imagePath, imageGroup
    )

    // Badge for ranks 1 to 10, no badge (0) otherwise.
    val rankResId = when (ranking) {
        1 -> R.mipmap.vodm_ic_rank1
        2 -> R.mipmap.vodm_ic_rank2
        3 -> R.mipmap.vodm_ic_rank3
        4 -> R.mipmap.vodm_ic_rank4
        5 -> R.mipmap.vodm_ic_rank5
        6 -> R.mipmap.vodm_ic_rank6
        7 -> R.mipmap.vodm_ic_rank7
        8 -> R.mipmap.vodm_ic_rank8
        9 -> R.mipmap.vodm_ic_rank9
        10 -> R.mipmap.vodm_ic_rank10
        else -> 0
    }
    /**
     * This is the same resource for every instance, whatever the ranking.
     */
    val topResId = R.mipmap.ic_rank_top
}
