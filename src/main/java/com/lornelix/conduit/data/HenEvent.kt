package com.lornelix.conduit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * `HenEvent` 表示一个基座事件。
 */
@Parcelize
@Serializable
data class HenEvent(
    /**
     * 事件或数据的主要 ID。
     */
    val id: String,
    /**
     * 时间戳。
     */
    val timestamp: Long,
    /**
     * 次要 ID（名称），扩展字段，默认为空字符串。
     */
    val ext: String = ""
): Parcelable
