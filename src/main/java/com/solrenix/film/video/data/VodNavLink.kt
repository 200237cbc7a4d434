/*
 * A navigation link list item with optional text, target and image.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.net.ping.ImageUrlResolver

data class VodNavLink(  val imagePath: String? = null,
                        val imageGroup: String? = null,
                        val text: String? = null,
                        val url : String? = null
) : VodListItem {
    /**
     * Resolved from imagePath and imageGroup on every read.
     */
    val image: String?
        get() = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup)
}
