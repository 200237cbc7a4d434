/*
 * Describes a comment author. The avatar URL is built once at construction from avatarPath and
 * avatarGroup, and roleResId can change without affecting equality.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class VideoCommentUser(
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val role: Int = 0
) {
    var roleResId: Int = 0
    val avatar: String? = ImageUrlResolver.buildImageUrl(avatarPath, avatarGroup)
}
