/*
 * Holds one video's display data and derives ready-to-show values from it: index text, a title
 * that falls back to the summary, formatted duration and play count, and a StaticImage built from
 * the image fields. Implements Identifiable, using id as its string key.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.net.ping.AppUtils
import com.prinolix.select.Identifiable

data class VideoCommon(
    val id: String,
    val url: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "", val imagePath: String = "",
    val imageGroup: String = "",
    val labels: List<VodLabelItem>? = emptyList(),
    val playCount: Int = 0,
    val duration: Int = 0,
    val lockType: Int = 1,
    val gold: Int = 0, val unLocked: Int = 0, val unLockExpiredText: String = "",
    val lockButtonName: String = "",
    var isSelected: Boolean = false,
    val playProgress: Int = 0, val playProgressText: String = "",
    val lastPlayAt: Long = 0, val lastPlayAtText: String = "", val topRightLabel: String = "",

    val createdAt: Long = 0,
    val updatedAt: Long = 0,

    val index: Int = 1,
) : Identifiable {
    val indexText = index.toString()
    /**
     * Built once at construction, so it keeps the image values that were passed to the
     * constructor.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
    // Falls back to the summary when there is no title
    val titleText = if (title.isEmpty()) summary else title

    /**
     * These custom getters run the formatter again on every access instead of storing the result.
     */
    val durationText get() = AppUtils.formatDuration(duration)
    val playCountText get() = AppUtils.formatCount(playCount)

    override fun getStringId() = id

}
