/*
 * Bundles a list of comments with their video data and a next string.
 */
package com.solrenix.film.video.data

data class VodCommentList(
    val vod: VodCommentVod,
    val next: String = "",
    val items: List<VodCommentItem> = emptyList(),
)
