package com.solrenix.film.video.data

/**
 * Groups one comment with its article and replies; replies default to empty.
 */
data class ArticleCommentDetail(
    val article: ArticleCommentArticle,
    val next: String = "",
    val comment: ArticleCommentItem,
    val replies: List<ArticleCommentReply> = emptyList()
)
