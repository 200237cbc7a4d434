/*
 * Groups pay types, an explain value and goods items; only explain lacks a default.
 */
package com.solrenix.film.sb.data

data class Goods(
    val payTypes: List<PayType> = emptyList(),
    val explain: Explain,
    val items: List<GoodsItem> = emptyList()
)
