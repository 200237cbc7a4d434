package com.solrenix.film.video.data

import com.c.marketing.base.ItemInfo

data class VodAd(
    val id: String,
    val duration: Int = 0,
    val canClose: Boolean = false,
    val items: List<ItemInfo> = emptyList()
) {
    fun adItem(): ItemInfo? {
        // A random item, or null when the ad has none.
        return items.shuffled().firstOrNull()
    }

    /**
     * True only when duration is positive; zero and negative values both give false.
     */
    fun durationType(): Boolean {
        return duration > 0
    }
}
