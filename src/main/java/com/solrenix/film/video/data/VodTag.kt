/*
 * Models a tag whose link falls back to a tag-filtered list path from its id, with status-driven
 * hot flags.
 */
package com.solrenix.film.video.data

import com.solrenix.film.video.R

data class VodTag(
    val id: String,
    val name: String,
    val url: String = "",
    val status: Int = 0,
    val image: String = ""
) {
    val hot: Boolean get() = status > 0

    val linkUrl: String
        get() = url.ifEmpty { "vod/listForCache?page=tag&tagId=$id" }

    /**
     * Status 1 or 2 picks an icon; any other status gives 0.
     */
    val hotResId: Int = when (status) {
        1 -> R.drawable.commond_ic_tag
        2 -> R.drawable.commond_ic_tag_fire
        else -> 0
    }
}
