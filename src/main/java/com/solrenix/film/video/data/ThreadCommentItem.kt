/*
 * Models one thread comment for display, deriving values from constructor fields: avatar URL and
 * like text are fixed at construction, while time, nickname and permission flags are recomputed on
 * each read from the states bitmask and current session.
 */
package com.solrenix.film.video.data

import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.net.ping.AppUtils
import com.net.ping.ImageUrlResolver
import com.solrenix.film.video.R
import com.time.TimeFormatter as DateFormatter

data            class ThreadCommentItem(
   val id:String,
   val userId:String,
   val nickname:String,
    val avatarPath:String="",
    val avatarGroup:String="",
   val createdAt:Long,
   val content:String,
   val role:Int = 0,
   val replyCount:Int=0,
   val likeCount:Int=0,
   val isDeleted:Boolean=false,
   val canDelete :Boolean = false,
    val replies:List<ThreadCommentReply> = emptyList(),
    val url:String="",
    val states:Int=0
):ThreadListItem{
    val avatar:String?= ImageUrlResolver.buildImageUrl(avatarPath,avatarGroup)
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var hasLike:Boolean=false
    val roleResId:Int=0
    /**
     * Counts of zero or below show as empty text: 0 gives "", 12 gives "12".
     */
    val likeCountText:String=if(likeCount>0) likeCount.toString() else ""
    // bit 1 of states: admin flag
    val adminState:Boolean
    get()=AppUtils.hasFlag(states, 1)
    /**
     * False once deleted or when replies are forbidden.
     */
    val canLikeX:Boolean
    get() = !isDeleted && !noReplyState
    val canDeleteX:Boolean
    get() = if(isDeleted) false else canDelete
    val createdTime:String
    get() = DateFormatter.formatTime(createdAt, AppState.appContext)
    val userNickname:String
    get() = if (userId == UserSession.getUserId()) AppUtils.getStringRes(R.string.common_comment_my_comment) else nickname
    // bit 2 of states: replies are forbidden
    val noReplyState:Boolean
    get() = AppUtils.hasFlag(states, 2)
}
