/*
 * An app card with a title, a URL, cover fields, a description and a button label.
 */
package com.c.data

import com.net.ping.ImageUrlResolver

data class AppItem(
    val title: String,
    val url: String,
    val coverPath: String = "",
    val coverGroup: String = "",
    val desc: String = "",
    val btnName: String = "\u4e0b\u8f7d"
) {
    /**
     * Because it is declared in the body, this is computed at construction and left out of equals
     * and copy.
     */
    val imageUrl = ImageUrlResolver.resolveImageUrl(coverPath,coverGroup)
}
