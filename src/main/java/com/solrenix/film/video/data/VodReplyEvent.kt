/*
 * Carries a reply's id and the nickname of its author as one value.
 */
package com.solrenix.film.video.data

data class VodReplyEvent(
    val replyId: String,
    val nickname: String,
)
