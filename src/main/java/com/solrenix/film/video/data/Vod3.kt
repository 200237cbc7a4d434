/*
 * Holds one video list entry as an immutable VodListItem, and builds a StaticImage from its id and
 * three image fields when constructed.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/**
 * Only title must be passed, and every other parameter has a default.
 */
data class Vod3(
    val id: String = "0",       // 内容ID
    val channelId: Int = 0,    // 频道ID
    val title: String,          // 标题
    val image: String = "",     // 图片
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",       // 播放路径
    val topRightLabel: String = "",    // 右上角标签
    val topLeftLabel: String = "",    // 左上角标签
    val bottomLabel: String = "",    // 底部标签
    val labels: List<VodLabelItem> = emptyList(),        // 标签列表
    val summary: String = "",    // 简述
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0
) : VodListItem {
    /**
     * It is declared outside the constructor, so data-class equality and toString leave it out.
     */
    val imageStatic = StaticImage(
        id,
        image,
        imagePath,
        imageGroup
    )
}
