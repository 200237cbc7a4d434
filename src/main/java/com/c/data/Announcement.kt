/*
 * Holds an announcement's image reference, link, texts, time fields and display counters as a
 * Parcelable value; only lastDisplayAt and displayTotal can change after construction.
 */
package com.c.data

import android.os.Parcelable
import com.net.ping.ImageUrlResolver
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Announcement(
    val id: Int,
    val imagePath: String = "",
    val imageGroup: String = "",
    val linkUrl: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val intervalHour: Long = 0,
    val displayCount: Long = 1,
    var lastDisplayAt: Long = 0,
    var displayTotal: Int = 0
) : Parcelable {
    /**
     * Recomputed from imagePath and imageGroup on every read and left out of the parcel; a null
     * resolver result becomes an empty string.
     */
    @IgnoredOnParcel
    val imgUrl: String
        get() = ImageUrlResolver.resolveImageUrl(imagePath, imageGroup).orEmpty()

    /**
     * Builds a StaticImage from this announcement's image fields.
     */
    fun imageStatic(): StaticImage =
        StaticImage(
            "0",
            "",
            imagePath,
            imageGroup
        )
}
