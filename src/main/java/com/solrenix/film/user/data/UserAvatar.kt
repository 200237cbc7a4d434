/*
 * Holds one avatar option whose url is re-resolved from path and group on every read.
 */
package com.solrenix.film.user.data

import com.net.ping.ImageUrlResolver

data class UserAvatar(
    val id: String,
    val imagePath: String,
    val imageGroup: String,
    val isSelected: Boolean = false,
) {
    val url get() = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup)
}
