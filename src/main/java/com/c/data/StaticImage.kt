/*
 * Gives an image's group index and URL: paths starting with http are used as they are, otherwise
 * the group is resolved through ImageUrlResolver.
 */
package com.c.data

import com.net.ping.ImageUrlResolver

data class StaticImage(
    val id: String,
    val image: String,
    val imagePath: String,
    val imageGroup: String
) {
    fun imageIndex(): String {
        // Absolute image URLs carry no group index
        if (imagePath.isNotEmpty() && imagePath.startsWith("http")) return "0"
        if (imageGroup.isEmpty()) return "0"
        // The index comes from the resolver's cache first, then from a group-item search; any miss
        // gives "0".
        val idx = ImageUrlResolver.indexCache[imageGroup]
            ?: ImageUrlResolver.findGroupItem(imageGroup)?.index
        return idx?.toString() ?: "0"
    }

    fun imageUrl(): String? {
        if (imagePath.isNotEmpty() && imagePath.startsWith("http")) return imagePath
        if (imagePath.isEmpty() || imageGroup.isEmpty()) return null
        return ImageUrlResolver.buildImageUrl(imagePath, imageGroup)
    }
}
