/*
 * Holds one like or reply notification and computes its display values once, at construction:
 * visibility flags from non-empty text, a resolved avatar address and a formatted title. The two
 * getters choose resource strings by type each time they are called.
 */
package com.solrenix.film.user.data

import com.net.ping.ImageUrlResolver
import com.net.ping.AppUtils.getStringRes
import com.solrenix.film.user.R

/**
 * 互动消息数据Item 点赞和回复
 */
data class MsgInteractiveItem(
    val id: String,
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val title: String = "", //原评论或原回复
    val refer: String = "",//被点评或被回复的内容
    val content: String = "", //回复的内容
    val createdAt: Long,
    val createdAtText: String,
    val type: Int = 0,//11评论点赞12回复点赞21评论回复22回复回复
    var isRead: Boolean = false,
    val url: String = "", // 跳转地址
) {
    /**
     * These flags read val fields, so they stay in step with the text they check.
     */
    val showRefer = refer.isNotEmpty()
    val showContent = content.isNotEmpty()
    val showTitle = title.isNotEmpty()

    val avatar = ImageUrlResolver.resolveImageUrl(avatarPath, avatarGroup)

    /**
     * Formatted even when title is empty; showTitle decides whether it is shown.
     */
    val titleText = String.format(
        getStringRes(R.string.user_msg_refer_title),
        title,
    )

    /**
     * Only like types 11 and 12 wrap refer in a template; type 21, 22 or any other returns content
     * as is.
     */
    fun getReferText(): String {
        return when (type) {
            11 -> {
                String.format(
                    getStringRes(R.string.user_msg_refer_comment),
                    refer,
                )
            }

            12 -> {
                String.format(
                    getStringRes(R.string.user_msg_refer_reply),
                    refer,
                )
            }

            else -> content
        }
    }

    /**
     * Any type outside 11, 12, 21 and 22 gives an empty label.
     */
    fun getTypeText(): String {
        return when (type) {
            11 ->
                getStringRes(R.string.user_msg_comment_like)

            12 ->
                getStringRes(R.string.user_msg_reply_like)

            21 ->
                getStringRes(R.string.user_msg_comment_reply)

            22 ->
                getStringRes(R.string.user_msg_reply_reply)

            else -> ""
        }
    }
}
