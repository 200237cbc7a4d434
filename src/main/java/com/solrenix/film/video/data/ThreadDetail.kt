/*
 * Holds one thread's full detail: author, content, images and linked vods. Only id, title and url
 * are required; every other field defaults to an empty value.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class ThreadDetail(
    val id: String,
    val title: String,
    val url: String,
    val type: Int = 1,
    val typeName: String = "",
    val viewText: String = "",
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val content: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val shareUrl: String = "",
    val images: List<ThreadImage> = emptyList(),
    val vods: List<VodCommon> = emptyList(),
    val hideComment: Boolean = false
) {
    /**
     * Built from id, image, coverPath and coverGroup when the object is constructed. As a body
     * property it stays out of equals, and copy() rebuilds it.
     */
    val imageStatic = StaticImage(id, image, coverPath, coverGroup)
}
