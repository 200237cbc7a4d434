/*
 * Models one system message, deriving resolved icon and image URLs, an image flag and a link
 * drawable id from its raw fields.
 */
package com.solrenix.film.user.data

import com.net.ping.ImageUrlResolver
import com.solrenix.film.user.R

data class MsgSystemItem(
    val id: String,
    val title: String,
    val content: String = "",
    val createdAt: Long,
    val createdAtText: String,
    val iconPath: String = "",
    val iconGroup: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val type: Int = 0,
    var isRead: Boolean = false,
    val url: String = "",
) {
    val icon = ImageUrlResolver.resolveImageUrl(iconPath, iconGroup)
    val image = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup)
    /**
     * False when resolution yields null or an empty string.
     */
    val hasImage = image?.isNotEmpty() == true
    /**
     * Zero stands for no drawable when url is empty.
     */
    val linkResId = if (url.isNotEmpty()) R.drawable.commondm_ic_back_right_6 else 0
}
