/*
 * Holds a video category, deriving its hot marker from status and its link from url or id.
 */
package com.solrenix.film.video.data

import com.net.ping.AppUtils

data class VodCategory(
    val id: String,
    val name: String,
    val url: String = "",
    val status: Int = 0
) {
    val hot: Boolean
        get() = AppUtils.hasFlag(status, 1)

    /**
     * An empty url falls back to the cache list path, so id "7" gives
     * "vod/listForCache?page=category&categoryId=7".
     */
    val linkUrl: String
        get() = url.ifEmpty {
            "vod/listForCache?page=category&categoryId=$id"
        }
}
