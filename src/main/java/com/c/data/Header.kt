/*
 * Holds display data for a header, turning path and group pairs into cover and icon URLs through
 * ImageUrlResolver.
 */
package com.c.data

import com.net.ping.ImageUrlResolver

data class Header(
    val title: String,
    val id: String? = null,
    val subTitle: String? = null,
    val iconPath: String? = null,
    val iconGroup: String? = null,
    val coverPathHorizontal: String? = null,
    val coverGroupHorizontal: String? = null,
    val coverPathVertical: String? = null,
    val coverGroupVertical: String? = null,
    val url: String? = null,
    val summary: String? = null,
    val count: Int? = 0,
    val dayText: String? = null,
    val countText: String? = null,
) {
    /**
     * Recomputed on each access and, declared outside the constructor, left out of equals, copy
     * and toString; only the horizontal cover pair feeds it.
     */
    val cover: String?
        get() = ImageUrlResolver.resolveImageUrl(coverPathHorizontal, coverGroupHorizontal)

    val icon: String?
        get() = ImageUrlResolver.resolveImageUrl(iconPath, iconGroup)
}
