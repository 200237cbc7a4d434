package com.solrenix.film.video.data

/**
 * 文章列表项的公共接口
 *
 */
interface ArticleListItem
