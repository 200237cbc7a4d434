/*
 * Ranked list item carrying display text and a url.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodHot1(
    val rank: Int,
    val text: String,
    val url: String,
) : VodListItem {
    /**
     * Recomputed on each read as the rank plus a period, e.g. rank 3 gives "3.".
     */
    val rankDot: String get() = "$rank."
}
