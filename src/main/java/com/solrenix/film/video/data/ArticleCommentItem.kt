/*
 * Holds one top-level article comment for a list and derives display values: avatar URL and like
 * text are fixed at construction, while permissions, time and nickname are recomputed on each read
 * from states, isDeleted and the session.
 */
package com.solrenix.film.video.data

import com.time.TimeFormatter
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.net.ping.AppUtils
import com.net.ping.ImageUrlResolver
import com.solrenix.film.video.R

/**
 * 文章主评论项
 */
data class ArticleCommentItem(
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
    val replies: List<ArticleCommentReply> = emptyList(),
    val url: String = "",
    val states: Int = 0
) : ArticleListItem {

    val avatar: String? = ImageUrlResolver.buildImageUrl(avatarPath, avatarGroup)

    val adminState: Boolean get() = AppUtils.hasFlag(states, 1)

    val canDeleteX: Boolean get() = !isDeleted && canDelete

    /** 评论已删除或禁止回复时不可点赞 */
    val canLikeX: Boolean get() = !isDeleted && !noReplyState

    val createdTime: String get() = TimeFormatter.formatTime(createdAt, AppState.getAppContext())

    /**
     * Checked against the session user on every read; your own comments show a string resource
     * instead of the nickname.
     */
    val userNickname: String get() = if (userId == UserSession.getUserId()) {
        AppUtils.getStringRes(R.string.common_comment_my_comment)
    } else nickname

    /**
     * When flag 2 of states is set, canLikeX is false even for an undeleted comment.
     */
    val noReplyState: Boolean get() = AppUtils.hasFlag(states, 2)

    var hasLike: Boolean = false
    /**
     * Computed once from likeCount, so zero or negative gives empty text, and changing hasLike
     * never updates it.
     */
    val likeCountText: String = if (likeCount > 0) likeCount.toString() else ""
    var roleResId: Int = 0
        private set

}
