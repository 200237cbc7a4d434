/*
 * Describes a thread that comments attach to, with its display fields and counts. isVideo is
 * evaluated once at construction, so the default type of 1 gives false.
 */
package com.solrenix.film.video.data

data class ThreadCommentThread(
    val id: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val score: Int = 0,
    val commentCount: Int = 0,
    val type: Int = 1,
    val typeName: String = "",
) {
    // type 2 marks a video thread
    val isVideo = type == 2
}
