/*
 * Describes an image item with a link, and builds a StaticImage from its path and group.
 */
package com.solrenix.film.sb.data

import com.c.data.StaticImage

data class ItemUnit(
    val url: String,
    val imagePath: String,
    val imageGroup: String,
    val type: String = ""
) {

    fun imageStatic(): StaticImage {
        return StaticImage("1", "", imagePath, imageGroup)
    }

    /**
     * Only the value "download" counts, so the empty default is false.
     */
    val isDownloadApk get() = type.isNotEmpty() && type == "download"

    fun linkUrl(): String {
        return url
    }
}
