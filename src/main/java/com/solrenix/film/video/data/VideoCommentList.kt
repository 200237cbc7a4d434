/*
 * Bundles the commented video, its comment items and the next value, which is empty by default.
 */
package com.solrenix.film.video.data

data class VideoCommentList(
    val video: VideoCommentVideo,
    val next: String = "",
    val items: List<VideoCommentItem> = emptyList()
)
