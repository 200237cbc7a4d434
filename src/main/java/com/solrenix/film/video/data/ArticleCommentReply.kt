/*
 * Holds one reply to an article comment and derives how it is shown. Delete and like permissions
 * come from isDeleted, canDelete and the states flags. The creation time is formatted, and the
 * nickname labels change depending on whether the signed-in user wrote the reply. The label
 * getters read UserSession and string resources on each call, so their text follows the current
 * login.
 */
package com.solrenix.film.video.data

import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.net.ping.AppUtils.getStringRes as getString
import com.net.ping.AppUtils.hasFlag
import com.solrenix.film.video.R
import com.time.TimeFormatter as DateTime

/**
 * commentId is the only var in the constructor, and copy(parentId) sets it. hasLike is declared in
 * the body, so equals, hashCode and copy ignore it, and a copied reply starts with hasLike false.
 */
data class ArticleCommentReply(
    val id: String,
    val content: String,
    val createdAt: Long,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: ArticleCommentUser,
    val target: ArticleCommentUser = ArticleCommentUser(),
    val url: String = "",
    val states: Int = 0,
    // 评论id
    var commentId: String = "",
) {
    // 是否点赞
    var hasLike: Boolean = false

    // Kotlin callers read these two flags as properties; Java ones call the functions below.
    @get:JvmName("canDeleteXOf")
    val canDeleteX: Boolean
        get() = getCanDeleteX()

    @get:JvmName("noReplyStateOf")
    val noReplyState: Boolean
        get() = getNoReplyState()

    // A reply shown under its comment takes the comment's id as its parent (commentId).
    fun copy(parentId: String): ArticleCommentReply = copy(commentId = parentId)

    // 点赞数量
    val likeCountText: String = if(likeCount > 0) likeCount.toString() else ""

    // 管理员权限
    fun getAdminState(): Boolean {
        // Admin state is flag 1 of states, and getNoReplyState reads flag 2. That flag-2 check
        // also blocks likes in getCanLikeX.
        return hasFlag(states, 1)
    }

    // 可以删除
    fun getCanDeleteX(): Boolean {
        // 已删除不可删除
        if (isDeleted) return false
        // Deletion wins over permission: isDeleted true with canDelete true still returns false.
        return canDelete
    }

    // 可以点赞
    fun getCanLikeX(): Boolean {
        // 已删除不可点赞
        if (isDeleted) return false
        // 无法评论不可点赞
        return !getNoReplyState()
    }

    // 发布时间
    fun getCreatedTime(): String = DateTime.formatTime(createdAt, AppState.appContext)

    // 禁止回复状态
    fun getNoReplyState() = hasFlag(states, 2)

    // 回复目标昵称（包括自己）
    fun getReplyTargetNickname(): String {
        // Because the user is compared with UserSession on every call, the same reply gets
        // different text after a login change.
        return if (user.userId == UserSession.getUserId()) {
            // Checking that target.userId differs from user.userId stops a reply to oneself from
            // naming oneself as the target.
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                getString(R.string.common_comment_my_target_nickname).format(
                    target.nickname
                )
            } else {
                getString(R.string.common_comment_my_reply)
            }
        } else {
            // For another user, an empty target nickname means a direct reply, so only the
            // author's nickname is shown.
            if (target.nickname.isNotEmpty()) {
                getString(R.string.common_comment_target_nickname).format(
                    user.nickname, target.nickname
                )
            } else {
                user.nickname
            }
        }
    }

    // 用户昵称
    // 目标昵称
    fun getUserTargetNickname(): String {
        // Uses the same branches and resources as getReplyTargetNickname, so both return identical
        // text for the same reply and session.
        return if (user.userId == UserSession.getUserId()) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId) {
                getString(R.string.common_comment_my_target_nickname).format(
                    target.nickname
                )
            } else {
                getString(R.string.common_comment_my_reply)
            }
        } else {
            if (target.nickname.isNotEmpty()) {
                getString(R.string.common_comment_target_nickname).format(
                    user.nickname,
                    target.nickname
                )
            } else {
                user.nickname
            }
        }
    }
}
