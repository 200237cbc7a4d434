/*
 * Describes one topic for display, with cover parts, link, summary and an item count.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class VodTopicHeader(
    val id: String,
    val title: String,
    val coverPathHorizontal: String? = null,
    val coverGroupHorizontal: String? = null,
    val coverPathVertical: String? = null,
    val coverGroupVertical: String? = null,
    val url: String? = null,
    val summary: String? = null,
    val count: Int? = 0,
) {
    /**
     * Set once when the object is built, and a null count shows as 0, so count 12 gives 共12部.
     */
    val totalText = "共${count ?: 0}部"
    fun getCover(): String? {
        return ImageUrlResolver.resolveImageUrl(coverPathHorizontal, coverGroupHorizontal)
    }

}
