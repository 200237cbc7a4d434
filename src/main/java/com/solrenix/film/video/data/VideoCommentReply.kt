/*
 * Holds one reply to a video comment and derives display values from it: the like-count text,
 * flags read from states, the delete and like permissions, and a localized label saying who
 * replied to whom. That label depends on which user UserSession reports as signed in at the moment
 * it is called.
 */
package com.solrenix.film.video.data

import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import com.time.TimeFormatter as TimeUtil

data class VideoCommentReply(
    val id: String,
    val content: String,
    val createdAt: Long,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: VideoCommentUser,
    val target: VideoCommentUser = VideoCommentUser(),
    val url: String = "",
    val states: Int = 0,
    var commentId: String = ""
){
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var hasLike: Boolean = false
    /**
     * Fixed at construction: a zero or negative count shows nothing, so 0 gives "" and 12 gives
     * "12".
     */
    val likeCountText: String = if (likeCount > 0) "$likeCount" else ""

    // Flag 2 in states: replies are disabled
    val noReplyState: Boolean
        get() = AppUtils.hasFlag(states, 2)

    // Flag 1 in states: admin
    val adminState: Boolean
        get() = AppUtils.hasFlag(states, 1)

    val canDeleteX: Boolean
        get() = if (isDeleted) false else canDelete

    /**
     * Liking is blocked for deleted replies and for replies with the replies-disabled flag.
     */
    val canLikeX: Boolean
        get() = !isDeleted && !noReplyState

    fun getCreatedTime(): String {
        return TimeUtil.formatTime(createdAt, AppState.appContext)
    }

    fun getReplyTargetNickname(): String {
        // The signed-in user's own replies get a first-person label, falling back to the plain
        // my-reply text when the target has no nickname or is the author. Other users' replies
        // name the author and the target, or only the author when the target has no nickname.
        if (user.userId == UserSession.getUserId()) {
            return if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                String.format(AppUtils.getStringRes(R.string.common_comment_my_target_nickname), target.nickname)
            } else AppUtils.getStringRes(R.string.common_comment_my_reply)
        } else {
            return if (target.nickname.isNotEmpty()) {
                String.format(AppUtils.getStringRes(R.string.common_comment_target_nickname), user.nickname, target.nickname)
            } else user.nickname;
        }
    }

    /**
     * Uses the same branches and string resources as getReplyTargetNickname, so both return the
     * same text.
     */
    fun getUserTargetNickname(): String {
        if (user.userId == UserSession.getUserId()) {
            return if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                String.format(AppUtils.getStringRes(R.string.common_comment_my_target_nickname), target.nickname)
            } else AppUtils.getStringRes(R.string.common_comment_my_reply)
        } else {
            return if (target.nickname.isNotEmpty()) {
                String.format(AppUtils.getStringRes(R.string.common_comment_target_nickname), user.nickname, target.nickname)
            } else user.nickname;
        }
    }
}
