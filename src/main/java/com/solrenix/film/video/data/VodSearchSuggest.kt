/*
 * Describes one search suggestion; only id, name and text are required, and every other field
 * defaults to an empty string or list.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class VodSearchSuggest(
    val id: String,
    val name: String,
    val url: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val channelName: String = "",
    val channelId: String = "",
    val text: String,
    val labels: List<VodLabelItem> = emptyList(),
    val area: List<VodLabelItem> = emptyList(),
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy parameters.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)

    // Non-blank area and label names joined with " / "
    val vodGeneralText: String
        get() = (area + labels).map { it.name }
            .filter { it.isNotBlank() }
            .joinToString(" / ")
}
