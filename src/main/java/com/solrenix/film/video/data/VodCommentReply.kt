/*
 * Holds one reply to a video comment and derives display values from it: a like label, a formatted
 * time, delete and like permissions, and a heading naming the author and target relative to the
 * signed-in user. The getters read the app context, the session and string resources on each
 * access.
 */
package com.solrenix.film.video.data

import com.time.TimeFormatter
import com.solrenix.film.video.R
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.net.ping.AppUtils

data class VodCommentReply(
    val id: String,
    val content: String,
    val createdAt: Long,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: VodCommentUser,
    val target: VodCommentUser = VodCommentUser(),
    val url: String = "",
    val states: Int = 0,
    var commentId: String = "",
) {
    /**
     * Blank for zero or negative counts: 3 gives "3", 0 gives "".
     */
    val likeCountText =
        if (likeCount > 0) likeCount.toString() else ""

    val createdTime: String
        get() = TimeFormatter.formatTime(
            createdAt,
            AppState.getAppContext()
        )

    val canDeleteX: Boolean
        get() = !isDeleted && canDelete

    /**
     * Replies flagged with noReplyState cannot be liked, even when they are not deleted.
     */
    val canLikeX: Boolean
        get() = !isDeleted && !noReplyState

    val noReplyState: Boolean
        get() = AppUtils.hasFlag(states, 2)

    val adminState: Boolean
        get() = AppUtils.hasFlag(states, 1)

    /**
     * For the signed-in user's own reply, the target is named only if it has a nickname and is
     * another user; otherwise the my-reply label is used. Other users' replies show the author and
     * target, or just the author.
     */
    val replyTargetNickname: String
        get() = if (user.userId == UserSession.getUserId()) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                String.format(AppUtils.getStringRes(R.string.common_comment_my_target_nickname), target.nickname)
            } else {
                AppUtils.getStringRes(R.string.common_comment_my_reply)
            }
        } else {
            if (target.nickname.isNotEmpty()) {
                String.format(AppUtils.getStringRes(R.string.common_comment_target_nickname), user.nickname, target.nickname)
            } else {
                user.nickname
            }
        }

    /**
     * Built by the same rules as replyTargetNickname.
     */
    val userTargetNickname: String
        get() = if (user.userId == UserSession.getUserId()) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                String.format(AppUtils.getStringRes(R.string.common_comment_my_target_nickname), target.nickname)
            } else {
                AppUtils.getStringRes(R.string.common_comment_my_reply)
            }
        } else {
            if (target.nickname.isNotEmpty()) {
                String.format(AppUtils.getStringRes(R.string.common_comment_target_nickname), user.nickname, target.nickname)
            } else {
                user.nickname
            }
        }

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var hasLike: Boolean = false
}
