/*
 * Holds one page of search results, with channel tabs and a next value; every field has a default,
 * and currentChannelId defaults to "0".
 */
package com.solrenix.film.video.data

data class VodPageSearch(
    val total: Int = 0,
    val next: String = "",
    val currentChannelId: String = "0",//当前频道分类
    val tabs: List<VodSearchTab> = listOf(),//频道tabs
    val items: List<VodCommon> = listOf(),
)
