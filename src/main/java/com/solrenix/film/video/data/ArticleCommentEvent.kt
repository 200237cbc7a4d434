package com.solrenix.film.video.data

/**
 * 评论相关事件
 *
 * @property commentId 评论ID
 * @property replyId 回复ID
 * @property nickname 昵称
 */
data class ArticleCommentEvent(
    val commentId: String,
    val replyId: String,
    val nickname: String
)
