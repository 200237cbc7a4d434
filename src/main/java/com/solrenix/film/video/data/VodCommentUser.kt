/*
 * Describes a comment author; the avatar URL is resolved once at construction from avatarPath and
 * avatarGroup.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class VodCommentUser(
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val role: Int = 0,
) {
    val avatar: String? = ImageUrlResolver.resolveImageUrl(avatarPath, avatarGroup)
    /**
     * Starts at 0, and only the class itself can change it.
     */
    var roleResId = 0
        private set
}
