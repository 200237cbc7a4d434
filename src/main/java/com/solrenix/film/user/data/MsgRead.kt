package com.solrenix.film.user.data

/**
 * 已读消息数据
 */
data class MsgRead(val type: Int, val ids: String)
