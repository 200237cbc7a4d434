package com.solrenix.film.video.data

/**
 * 文章评论列表
 */
data class ArticleCommentList(
    val article: ArticleCommentArticle,
    val next: String = "",
    val items: List<ArticleCommentItem> = emptyList()
)
