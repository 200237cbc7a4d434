/*
 * Bundles a comment thread, its main comment and its replies with a next string that defaults to
 * empty.
 */
package com.solrenix.film.video.data

data class ThreadCommentDetail(
    val thread: ThreadCommentThread,
    val next: String = "",
    val comment: ThreadCommentItem,
    val replies: List<ThreadCommentReply> = emptyList()
)
