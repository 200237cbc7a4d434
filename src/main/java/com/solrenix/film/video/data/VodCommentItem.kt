/*
 * Holds one video comment as a list item and derives its display values. Flags read from states
 * drive adminState and noReplyState, and noReplyState gates canLikeX. isDeleted overrides both the
 * delete and like rights. likeCountText and avatar are fixed at construction, while createdTime
 * and userNickname are recomputed on each read.
 */
package com.solrenix.film.video.data

import com.time.TimeFormatter
import com.c.data.VodListItem
import com.net.ping.AppUtils
import com.net.ping.ImageUrlResolver
import com.solrenix.film.video.R
import com.lanlarix.AppState
import com.lanlarix.UserSession

data class VodCommentItem(
    val id: String,
    val userId: String,
    val nickname: String,
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val createdAt: Long,
    val content: String,
    val role: Int = 0,
    val replyCount: Int = 0,
    val likeCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val replies: List<VodCommentReply> = emptyList(),
    val url: String = "",
    val states: Int = 0,
) : VodListItem {

    // 评论是否点赞
    var hasLike = false

    // 用户角色
    var roleResId = 0
        private set

    /**
     * Zero or negative counts give empty text, so 0 shows nothing and 12 shows "12".
     */
    val likeCountText: String = if (likeCount > 0) likeCount.toString() else ""

    // 头像
    val avatar: String? = ImageUrlResolver.resolveImageUrl(avatarPath, avatarGroup)


    // 评论状态 1
    val adminState: Boolean
        get() = AppUtils.hasFlag(states, 1)

    // 能否删除
    val canDeleteX: Boolean
        get() = when {
            isDeleted -> false
            else -> canDelete
        }

    // 能否点赞
    val canLikeX: Boolean
        get() = when {
            isDeleted -> false
            // Blocking replies also blocks likes, even on a comment that is not deleted.
            noReplyState -> false
            else -> true
        }

    // 创建时间
    val createdTime: String
        get() = TimeFormatter.formatTime(createdAt, AppState.getAppContext())

    // 评论状态 2.禁止回复
    val noReplyState: Boolean
        get() = AppUtils.hasFlag(states, 2)

    // 评论用户名，自己的评论是 “我的评论”
    val userNickname: String
        get() = if (userId == UserSession.getUserId()) {
            // Checked on each read, so the label follows whoever is the session's current user.
            AppUtils.getStringRes(R.string.common_comment_my_comment)
        } else {
            nickname
        }

}
