/*
 * A media list entry implementing VodListItem that carries labels, summary, timestamps and play
 * statistics. It bundles its image fields into a StaticImage made once per instance.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/// 表示媒体列表中的一个条目
data class Vod1(
    val id: String = "0",           // 媒体项ID
    val channelId: Int = 0,         // 所属频道ID
    val title: String,              // 媒体标题
    val image: String = "",         // 媒体图片
    val imagePath: String = "",     // 媒体图片路径
    val imageGroup: String = "",    // 媒体图片分组
    val url: String = "",           // 媒体URL
    val topRightLabel: String = "", // 右上角标签文本
    val topLeftLabel: String = "",  // 左上角标签文本
    val bottomLabel: String = "",   // 底部标签文本
    val labels: List<VodLabelItem> = emptyList(), // 标签列表
    val summary: String = "",       // 媒体简介
    val createdAt: Long = 0,        // 创建时间戳
    val updatedAt: Long = 0,        // 更新时间戳
    val playCount: Int = 0,
    val duration: Int = 0
): VodListItem{

    /**
     * Computed from the constructor values when the object is created. As a body property, it is
     * not part of equals, hashCode or toString, and copy builds a new one from the copied values.
     */
    val imageStatic: StaticImage =
        StaticImage(
            id = id,
            image = image,
            imagePath = imagePath,
            imageGroup = imageGroup
        )
}
