/*
 * Holds the ids of comments and replies that are deletable or liked.
 */
package com.solrenix.film.video.data

data class ArticleCommentState(
    // 可删除的评论及回复
    val canDelete: List<String> = emptyList(),
    // 已点赞评论及回复
    val likes: List<String> = emptyList()
)
