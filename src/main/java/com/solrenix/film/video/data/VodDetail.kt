/*
 * Holds one video's detail record and turns its fields into display strings and ready-to-use ad
 * entries. The image object and the current source name are worked out once when the object is
 * built. The two ad methods combine an entry from the ads list with the shared
 * BaseDialog.adPlaceInfos entry that has the same key. The text methods join names from the label
 * and people lists.
 */
package com.solrenix.film.video.data

import com.ads.BaseDialog
import com.c.data.StaticImage

/**
 * 视频详情数据类
 */
data class VodDetail(
    val id: String,
    val channelId: String,
    val title: String,
    val url: String,
    val summary: String = "",
    val shareText: String = "",
    val channelName: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val area: List<VodLabelItem> = emptyList(),
    val language: List<VodLabelItem> = emptyList(),
    val directors: List<VodLabelItem> = emptyList(),
    val actors: List<VodLabelItem> = emptyList(),
    val year: VodLabelItem? = null,
    val lastPlay: LastPlay? = null,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val premiereDate: String = "",
    val playCount: Int = 0,
    val likeCount: Int = 0,
    val favorCount: Int = 0,
    val shareCount: Int = 0,
    val commentCount: Int = 0,
    val score: String = "",
    val scoreText: String = "",
    val movieReviews: List<VodMovieReviewItem> = emptyList(),
    val playSources: List<VodPlaySourcesItem> = emptyList(),
    val ads: List<VodAd> = emptyList(),
    val danmakuSeek: List<Int> = emptyList(),
    val isFavor: Boolean = false,
    val isSelf: Boolean = false
) {
    /**
     * 获取StaticImage对象
     */
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)

    /**
     * 获取当前播放源文本
     */
    val sourceText: String = run {
        // If the list is empty or no source is selected, this falls back to "未知". copy() re-runs
        // the constructor, so the value is worked out again.
        val selectedSource = playSources.firstOrNull { it.selected }
        selectedSource?.name ?: "未知"
    }

    /**
     * 获取暂停广告（如果广告存在且有有效数据）
     */
    fun adPause(): VodAd? {
        // Returns null when ads has no "vodPause" entry, or when the shared place info is missing
        // or has no items. A positive place duration wins. Otherwise the duration is at least 6:
        // an original of 3 gives 6, and 10 stays 10. The items always come from the place info.
        return ads.firstOrNull { it.id == "vodPause" }?.let { originalAd ->
            val adInfo = BaseDialog.adPlaceInfos["vodPause"]
            if (adInfo != null && adInfo.items.isNotEmpty()) {
                originalAd.copy(
                    duration = if (adInfo.duration > 0) adInfo.duration else maxOf(originalAd.duration, 6),
                    items = adInfo.items
                )
            } else {
                null
            }
        }
    }

    /**
     * 获取开始广告（如果广告存在且有有效数据）
     */
    fun adStart(): VodAd? {
        // Same merge rule as adPause, applied to the "vodStart" key.
        return ads.firstOrNull { it.id == "vodStart" }?.let { originalAd ->
            val adInfo = BaseDialog.adPlaceInfos["vodStart"]
            if (adInfo != null && adInfo.items.isNotEmpty()) {
                originalAd.copy(
                    duration = if (adInfo.duration > 0) adInfo.duration else maxOf(originalAd.duration, 6),
                    items = adInfo.items
                )
            } else {
                null
            }
        }
    }

    /**
     * 获取演员文本
     */
    fun getActorsText(): String {
        // The placeholder appears only for an empty list. If every name in the list is blank, the
        // result is just the prefix with nothing after it.
        val actorNames = if (actors.isEmpty()) {
            "视频内详"
        } else {
            actors.map { it.name }.filter { it.isNotBlank() }.joinToString(" / ")
        }
        return String.format("演员：%s", actorNames)
    }

    /**
     * 获取导演文本
     */
    fun getDirectorsText(): String {
        val directorNames = if (directors.isEmpty()) {
            "视频内详"
        } else {
            directors.map { it.name }.filter { it.isNotBlank() }.joinToString(" / ")
        }
        return String.format("导演：%s", directorNames)
    }

    /**
     * 获取日期文本
     */
    fun getKDateText(): String {
        return String.format("上映时间：%s", premiereDate)
    }

    /**
     * 获取评分文本
     */
    fun getKScoreText(): String {
        // The score is shown inside an HTML font tag only when it parses to a number above 0.
        // Values such as "0" or "abc" fall back to scoreText.
        val scoreDisplay = if ((score.toFloatOrNull() ?: 0f) > 0f) {
            "<font color=\"#E50914\">$score</font>分"
        } else {
            scoreText
        }
        return String.format("豆瓣：%s", scoreDisplay)
    }

    /**
     * 获取视频描述文本
     */
    fun getVodDescText(): String {
        val descParts = mutableListOf<String>()

        // 添加年份
        if (year != null && year.name != "0") {
            descParts.add(year.name)
        }

        // 添加地区
        if (area.isNotEmpty()) {
            descParts.add(area.first().name)
        }

        // 添加标签（列表最多6项）
        if (labels.isNotEmpty()) {
            labels.forEach { label ->
                if (descParts.size <= 5) {
                    descParts.add(label.name)
                }
            }
        }

        // 过滤空字符串并连接
        val filteredParts = descParts.filter { it.isNotBlank() }
        // The "·简介>" suffix is added even when no parts are left.
        return String.format("%s·简介>", filteredParts.joinToString(" / "))
    }

    /**
     * 获取通用标签文本
     */
    fun getVodGeneralText(): String {
        // When a year exists, "0" is dropped from the area and label names as well. Without a
        // year, a "0" label is kept. Unlike getVodDescText, there is no limit on the number of
        // labels here.
        if (year != null) {
            // 有年份时同时过滤掉 "0"
            val labelNames = (listOf(year) + area + labels).map { it.name }
                .filter { it.isNotBlank() && it != "0" }
            return labelNames.joinToString(" / ")
        }

        val labelNames = (area + labels).map { it.name }
            .filter { it.isNotBlank() }

        return labelNames.joinToString(" / ")
    }
}
