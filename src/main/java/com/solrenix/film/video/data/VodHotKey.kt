/*
 * Keyword entry with a sort position, url, text and hot flag; id defaults to an empty string.
 */
package com.solrenix.film.video.data

data class VodHotKey(
    val sort: Int,
    val id: String = "",
    val url: String,
    val text: String,
    val isHot: Boolean,
) {
    /**
     * Recomputed on each read, e.g. sort 2 gives "2.".
     */
    val sortDot: String get() = "$sort."
}
