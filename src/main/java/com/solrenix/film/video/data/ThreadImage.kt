/*
 * Describes one image in a thread, with its cover and icon each given as a path and group pair.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.net.ping.ImageUrlResolver

data class ThreadImage(
    val url: String = "",
    val text: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val iconPath: String = "",
    val iconGroup: String = ""
) {
    val coverStatic = StaticImage("", "", coverPath, coverGroup)
    /**
     * Resolved once per instance from iconPath and iconGroup when it is constructed.
     */
    val icon = ImageUrlResolver.buildImageUrl(iconPath, iconGroup)
}
