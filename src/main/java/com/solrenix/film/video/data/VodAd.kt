package com.solrenix.film.video.data

import com.c.marketing.base.ItemInfo

data class VodAd(
    val id: String,
    val duration: Int = 0,
    val canClose: Boolean = false,
    val items: List<ItemInfo> = emptyList()
) {
    fun adItem(): ItemInfo {
        // The cast throws if the result is not an ItemInfo.
        return items.shuffled().first() as ItemInfo
    }

    /**
     * True only when duration is positive; zero and negative values both give false.
     */
    fun durationType(): Boolean {
        return duration > 0
    }
}
