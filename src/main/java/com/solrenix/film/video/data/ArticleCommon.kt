/*
 * Holds one article entry for a list, with labels, comment count, timestamps and a mutable
 * selection flag; it exposes its id through Identifiable and builds a StaticImage from its image
 * fields.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.prinolix.select.Identifiable

/**
 * 文章列表项
 */
data class ArticleCommon(
    val id: String,          // 唯一id
    val title: String,       // 文章标题
    val image: String = "",  // 图片URL
    val coverPath: String = "", // 封面路径
    val coverGroup: String = "", // 封面分组
    val url: String,         // 详情URL
    val summary: String = "", // 文章简介
    val topRightLabel: String = "", // 右上角标签文字
    val topLeftLabel: String = "", // 左上角标签文字
    val bottomLabel: String = "", // 底部标签
    val commentCount: Int = 0, // 评论数量
    var isSelected: Boolean = false,
    val createdAt : Long = 0,
    val updatedAt : Long = 0,
    val createdAtText: String = "",
) : Identifiable {

    /**
     * Built at construction from id and the three image fields; as a body property it is left out
     * of equals and hashCode.
     */
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)

    /**
     * Returns id unchanged as the string identity.
     */
    override fun getStringId(): String
        = id
}
