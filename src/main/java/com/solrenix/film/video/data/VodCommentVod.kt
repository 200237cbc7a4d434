/*
 * Holds a video's summary for comments; every field except id and title defaults to empty or zero.
 */
package com.solrenix.film.video.data

data class VodCommentVod(
    val id: String,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val score: String = "",
    val commentCount: Int = 0,
)
