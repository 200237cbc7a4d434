package com.c.data

/**
 * 混播线路配置
 * group: 线路分组
 * type: 线路类型
 * domain: 混播域名
 * checkUrl: 检查链接
 * isSuccess: 是否成功
 */
data class MixLineItem(
    val group: String,
    val type: String,
    val domain: String,
    val checkUrl: String,
    var isSuccess: Boolean = false,
)
