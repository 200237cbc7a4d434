/*
 * Describes whether an action is limited and how the user is told: message, prompt style, optional
 * link and button labels.
 */
package com.c.data

data class LimitPolicy(
    val state: Boolean,          // 是否限制
    val msg: String,              // 提示内容
    val tipAction: String = TIP_TOAST,   // 提示方式: confirm / invite / toast
    val linkUrl: String = "",              // 链接地址
    val okText: String = "确定",          // 确认按钮文字
    val cancelText: String = "取消"       // 取消按钮文字
) {
    companion object {
        /**
         * These are the named values for tipAction.
         */
        const val TIP_CONFIRM = "confirm"
        const val TIP_INVITE = "invite"
        const val TIP_TOAST = "toast"
    }
}
