/*
 * Holds a comment author's identity and role, and resolves an avatar URL from the stored path and
 * group.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class ThreadCommentUser(
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val role: Int = 0
) {

    var roleResId: Int = 0
        private set

    /**
     * This is computed once at construction and is not part of equals or hashCode.
     */
    val avatar: String? = ImageUrlResolver.buildImageUrl(avatarPath, avatarGroup)

}
