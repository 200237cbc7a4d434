package com.solrenix.film.video.data

/**
 * Article header for a comment thread; only id and commentCount have no defaults.
 */
data class ArticleCommentArticle(
    val id: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val score: Int = 0,
    val commentCount: Int
)
