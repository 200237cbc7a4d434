package com.solrenix.film.user.data

/**
 * 已读消息类型
 */
data class MsgReadType(val type: Int)
