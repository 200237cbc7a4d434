/*
 * Holds one reply in a comment thread and derives what the UI shows from it: a formatted creation
 * time, like-count text, flags read from states, and a header label. The label depends on whether
 * the session user wrote the reply and whether it names a target. Getters read the session on
 * every access, but likeCountText is fixed when the object is built.
 */
package com.solrenix.film.video.data

import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.time.TimeFormatter.formatTime
import com.net.ping.AppUtils
import com.solrenix.film.video.R

data class ThreadCommentReply(
    val id: String,
    val content: String,
    val createdAt: Long,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: ThreadCommentUser,
    val target: ThreadCommentUser = ThreadCommentUser(),
    val url: String = "",
    val states: Int = 0,
    var commentId: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copied reply
     * starts at false.
     */
    var hasLike: Boolean = false

    val createdTime get() = formatTime(createdAt,AppState.getAppContext())
    /**
     * Computed once: a count of 3 gives "3", while 0 or a negative count gives an empty string.
     */
    val likeCountText =
        if (likeCount > 0) "$likeCount" else ""
    // bit 1 of states: admin, bit 2: replies disabled
    val adminState get() = AppUtils.hasFlag(states, 1)
    val noReplyState get() = AppUtils.hasFlag(states, 2)
    val canDeleteX get() = if (isDeleted) false else canDelete
    /**
     * A reply can be liked only when it is neither deleted nor has replies disabled.
     */
    val canLikeX get() = if (isDeleted || noReplyState) false else true
    val replyTargetNickname: String
        get() = if (user.userId == UserSession.getUserId()) {
            // If the user replied to themselves, or no target nickname is set, this falls back to
            // the plain own-reply text.
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                AppUtils.getStringRes(R.string.common_comment_my_target_nickname).format(target.nickname)
            } else {
                AppUtils.getStringRes(R.string.common_comment_my_reply)
            }
        } else {
            // For another user's reply, the label names both users when a target is set, otherwise
            // only the author.
            if (target.nickname.isNotEmpty())
                AppUtils.getStringRes(R.string.common_comment_target_nickname).format(user.nickname, target.nickname)
            else user.nickname
        }
    /**
     * Produces the same text as replyTargetNickname, branch for branch.
     */
    val userTargetNickname: String
        get() = if (user.userId == UserSession.getUserId()) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                AppUtils.getStringRes(R.string.common_comment_my_target_nickname).format(target.nickname)
            } else {
                AppUtils.getStringRes(R.string.common_comment_my_reply)
            }
        } else {
            if (target.nickname.isNotEmpty())
                AppUtils.getStringRes(R.string.common_comment_target_nickname).format(user.nickname, target.nickname)
            else user.nickname
        }
}
