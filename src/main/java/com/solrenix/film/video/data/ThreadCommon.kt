/*
 * Describes one thread entry with its cover, author and type data. The cover image, the avatar URL
 * and the type flags are derived once at construction, and the entry exposes its id through
 * Identifiable.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.net.ping.ImageUrlResolver
import com.prinolix.select.Identifiable

data class ThreadCommon(
    val id: String,
    val title: String,
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val coverWidth: Int = 0,
    val coverHeight: Int = 0,
    val url: String,
    val type: Int = 1,
    val typeName: String = "",
    val viewText: String = "",
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = ""
) : Identifiable {

    /**
     * This is built once from the constructor values and is not part of equals or hashCode.
     */
    val imageStatic: StaticImage = StaticImage(id, image, coverPath, coverGroup)

    val avatar: String? = ImageUrlResolver.buildImageUrl(avatarPath, avatarGroup)

    // Type 10 marks an advertisement entry, type 2 a video entry.
    val isAd: Boolean = type == 10

    /**
     * With the default type of 1, both isAd and isVideo are false.
     */
    val isVideo: Boolean = type == 2

    override fun getStringId(): String = id.toString()
}
