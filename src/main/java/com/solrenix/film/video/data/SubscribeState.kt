/*
 * Holds reservation status with premiere date and count text, deriving its display label from
 * isSubscribe.
 */
package com.solrenix.film.video.data

data class SubscribeState(
    val isSubscribe: Boolean = false,
    val premiereDate: String = "",
    val subscribeCountText: String = ""
){
    val subscribeStateText = if (isSubscribe) "已预约" else "添加预约"
}
