/*
 * Summarizes a commented video. Only id and commentCount must be given; every other field has a
 * default.
 */
package com.solrenix.film.video.data

data class VideoCommentVideo(
    val id: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val score: Int = 0,
    val commentCount: Int
);
