/*
 * Holds one video comment as a list item, combining raw server fields with derived display values.
 * The avatar URL and the like-count text are computed once, when the object is built. The time,
 * nickname and permission flags are recomputed on every read from the current fields, the session
 * and the state bits.
 */
package com.solrenix.film.video.data

import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.time.TimeFormatter as DateUtils
import com.net.ping.AppUtils
import com.net.ping.ImageUrlResolver
import com.solrenix.film.video.R

data class VideoCommentItem(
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
    val replies: List<VideoCommentReply> = emptyList(),
    val url: String = "",
    val states: Int = 0
) : VideoListItem {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with false.
     */
    var hasLike: Boolean = false

    val roleResId: Int = 0

    val avatar: String? = ImageUrlResolver.buildImageUrl(
        this@VideoCommentItem.avatarPath,
        this@VideoCommentItem.avatarGroup
    )

    /**
     * Zero or negative counts show nothing; 12 becomes "12".
     */
    val likeCountText: String = if (this@VideoCommentItem.likeCount > 0) {
        this@VideoCommentItem.likeCount.toString()
    } else {
        ""
    }

    // Bit 1 of states marks an admin comment.
    val adminState: Boolean
        get() = AppUtils.hasFlag(states, 1)

    val canDeleteX: Boolean
        get() = if (isDeleted) {
            false
        } else {
            this@VideoCommentItem.canDelete
        }

    /**
     * Deleted comments, and those with the no-reply bit set, cannot be liked.
     */
    val canLikeX: Boolean
        get() = if (this@VideoCommentItem.isDeleted || noReplyState) {
            false
        } else {
            true
        }

    val createdTime: String
        get() = DateUtils.formatTime(this@VideoCommentItem.createdAt, AppState.appContext)

    // Bit 2 of states disables replies.
    val noReplyState: Boolean
        get() = AppUtils.hasFlag(states, 2)

    val userNickname: String
        get() = if (this@VideoCommentItem.userId == UserSession.getUserId()) {
            AppUtils.getStringRes(R.string.common_comment_my_comment)
        } else {
            this@VideoCommentItem.nickname
        }
}
