/*
 * Pairs a reply id with a nickname as one immutable value.
 */
package com.solrenix.film.video.data

data class VideoReplyEvent(
    val replyId: String,
    val nickname: String
)
