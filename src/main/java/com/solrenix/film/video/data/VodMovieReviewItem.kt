/*
 * Describes a review link along with its icon data.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class VodMovieReviewItem(
    val icon: String = "",
    val iconPath: String = "",
    val iconGroup: String = "",
    val url: String = ""

) {
    /**
     * Rebuilt on every read from iconPath and iconGroup, never cached.
     */
    val iconUrl: String?
        get() = ImageUrlResolver.resolveImageUrl(iconPath, iconGroup)
}
