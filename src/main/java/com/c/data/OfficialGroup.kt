/*
 * Official group entry with display text and a lazily resolved image URL.
 */
package com.c.data

import com.net.ping.ImageUrlResolver

data class OfficialGroup(val title: String, val desc: String = "", val imageGroup: String? = null, val imagePath: String? = null, val url: String = "") {
    val descText = desc.ifEmpty { "加入" }
    /**
     * Computed on every read from imagePath and imageGroup, not stored.
     */
    val image: String? get() = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup)
}
