/*
 * Carries the id and nickname of a reply within a thread.
 */
package com.solrenix.film.video.data

data class ThreadReplyEvent(
    val replyId: String,
    val nickname: String,
)
