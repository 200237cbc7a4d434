/*
 * Builds the route that opens a payment URL either in an in-app web page or in the browser.
 */
package com.solrenix.film.sb.data

import java.net.URLEncoder

data class PayInfo(
    val url: String,
    val orderId: String,
    val openType: String = "web"
) {
    private val isWebLink get() = openType == "web"
    fun payLink(goodsId: Int): String {
        // Only openType "web", the default, adds orderId, goodsId and a fixed title; any other
        // value goes to the browser route.
        if (isWebLink) {
            return "sb/web?url=${
                URLEncoder.encode(url, "utf-8")
            }&orderId=${orderId}&goodsId=${goodsId}&title=安全支付中…"
        }
        return "browser?url=${URLEncoder.encode(url, "utf-8")}"
    }
}
