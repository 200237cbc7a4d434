/*
 * Describes a comment author. The avatar URL is built once from avatarPath and avatarGroup, and
 * roleResId stays mutable outside equality.
 */
package com.solrenix.film.video.data

import com.net.ping.ImageUrlResolver

data class ArticleCommentUser(
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val role: Int = 0
) {
    // 头像
    val avatar: String? = ImageUrlResolver.buildImageUrl(avatarPath, avatarGroup)

    // 角色标识图标
    var roleResId: Int = 0
}
