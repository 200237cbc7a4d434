/*
 * Carries a comment id, reply id and nickname together as one event value.
 */
package com.solrenix.film.video.data

data class ThreadCommentEvent(
    val commentId: String,
    val replyId: String,
    val nickname: String
)
