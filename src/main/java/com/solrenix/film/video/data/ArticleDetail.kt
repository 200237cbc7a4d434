/*
 * Holds the full data for one article page: body text, share text, cover fields, comment settings
 * and related video entries, with a StaticImage built from its image fields.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * 文章详情
 */
data class ArticleDetail(
    val id: String,              // 唯一id
    val title: String,           // 标题
    val url: String,         // 详情URL
    val summary: String = "",     // 简介
    val content: String = "",       // 正文内容
    val shareText: String = "",
    val image: String = "",      // 图片URL
    val coverPath: String = "", // 封面路径
    val coverGroup: String = "", // 封面分组
    val commentCount: Int = 0,   // 评论数量
    val createdAt: Long = 0,
    val createdAtText: String = "",
    val vods: List<VodCommon> = emptyList(), // 关联的视频列表
    val hideComment: Boolean = false,
) {
    /**
     * As a body property, it is left out of equals and hashCode; copy rebuilds it from the new
     * fields.
     */
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)
}
