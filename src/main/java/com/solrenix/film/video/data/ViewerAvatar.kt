/*
 * Viewer cover data whose avatar URL is resolved from the path and group once, when the object is
 * built.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class ViewerAvatar(
    val coverPath: String? = "",
    val coverGroup: String? = "",
    val countText: String = "",
) {
    val avatar = ImageUrlResolver.resolveImageUrl(coverPath, coverGroup)
}
