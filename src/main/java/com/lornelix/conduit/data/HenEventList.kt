package com.lornelix.conduit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * `HenEventList` 表示一个事件列表的封装。
 */
@Parcelize
@Serializable
data class HenEventList(
    val list: List<HenEvent> = emptyList()
): Parcelable
