package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 域名线路配置 - 按用途分为 cache、logic、sign、game 四组域名列表，缺省为空列表
 */
@Serializable
@Parcelize
data class DomainLists(
    val cache: List<String> = emptyList(),
    val logic: List<String> = emptyList(),
    val sign: List<String> = emptyList(),
    val game: List<String> = emptyList()
) : Parcelable
