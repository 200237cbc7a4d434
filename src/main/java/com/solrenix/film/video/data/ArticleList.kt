package com.solrenix.film.video.data

/**
 * 文章列表
 */
data class ArticleList(
    val items: List<ArticleCommon>,
    val next: String = "",
    val style: Int = 0,
)
