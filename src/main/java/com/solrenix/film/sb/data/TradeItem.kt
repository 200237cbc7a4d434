/*
 * Holds one order row for a list; the link, title and success flag are computed once at
 * construction from id and status.
 */
package com.solrenix.film.sb.data

data class TradeItem(
    val id: String,//订单id
    val amount: Double = 0.0,//订单金额
    val amountText: String,//订单金额文字
    val status: Int,
    val statusName: String,
    val createdAt: Long = 0L,
    val createdAtText: String = "",
) {
    val linkUrl: String = "sb/trade_detail?orderId=$id"                 //详情
    val title: String = "编号：$id"
    /**
     * Only status 10 counts as success.
     */
    val isSuccess: Boolean = status == 10
}
