/*
 * Groups one comment with its video, its replies and a next value.
 */
package com.solrenix.film.video.data

data class VodCommentDetail(
    val vod: VodCommentVod,
    val next: String = "",
    val comment: VodCommentItem,
    val replies: List<VodCommentReply> = emptyList()
)
