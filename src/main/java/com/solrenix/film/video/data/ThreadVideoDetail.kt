/*
 * Holds one thread video or ad entry, and derives a cover image, a display title and ad flags from
 * its fields. Ad entries with an empty playUrl count as images, and all others count as videos.
 */
package com.solrenix.film.video.data

import kotlin.text.startsWith
import com.c.data.StaticImage

data class ThreadVideoDetail(
    val id: String,
    val type: String = "mp4",
    val title: String = "",
    val summary: String = "",
    val cover: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val url: String = "",
    val playUrl: String = "",
    val vodDetailUrl: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val buttonName: String = "",
    val startSecond: Int = 0,
    val durationSecond: Int = 0,
) {
    /**
     * Declared in the body, so equals and hashCode ignore it.
     */
    val coverStatic = StaticImage(
        id,
        cover,
        coverPath,
        coverGroup,
    )

    /**
     * If title is empty, the summary is shown instead: title "" with summary "Intro" gives
     * "Intro".
     */
    val titleText: String
        get() = if (title.isEmpty()) summary else title

    /**
     * 是否是广告
     */
    val isAd = type.startsWith("ad", false)

    /**
     * 是否是广告图片
     */
    val isAdImage = isAd && playUrl.isEmpty()

    /**
     * 是否是广告视频
     */
    val isAdVideo = isAd && playUrl.isNotEmpty()

    fun vPlayUrl(): String {
        return playUrl
    }
}
