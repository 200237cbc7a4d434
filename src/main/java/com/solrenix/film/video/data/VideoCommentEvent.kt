/*
 * Identifies a reply under a comment, together with the replier's nickname.
 */
package com.solrenix.film.video.data

data class VideoCommentEvent(
    val commentId: String,
    val replyId: String,
    val nickname: String,
)
