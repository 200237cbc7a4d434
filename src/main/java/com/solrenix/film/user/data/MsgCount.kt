package com.solrenix.film.user.data

/**
 * 消息数量
 */
data class MsgCount(
    //系统消息
    val system: Int,
    //互动消息
    val interactive: Int,
) {
    /**
     * Computed once at construction from the two counts; no overflow check.
     */
    val total = system + interactive

    // The message page's names: all unread messages, and the system ones among them.
    val countAll: Int
        get() = total
    val countSystem: Int
        get() = system
}
