package com.lornelix.conduit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * `HenEventItem` 表示一个带扩展字段的精简事件对象。
 */
@Parcelize
@Serializable
data class HenEventItem(
    val id: String,
    val ext: String = ""
): Parcelable
