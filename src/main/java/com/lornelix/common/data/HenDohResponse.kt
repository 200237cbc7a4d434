package com.lornelix.common.data

import kotlinx.serialization.Serializable

/**
 * DoH（DNS over HTTPS）解析响应体
 *
 * Status == 0  → 解析成功
 * Status != 0  → 解析失败
 * Answer       → DNS 记录列表
 *
 * @property Status 状态码：0=成功，非0=失败
 * @property Answer 记录列表，默认为空列表
 */
@Serializable
data class HenDohResponse(
    val Status: Int,
    val Answer: List<HenAnswerItem> = emptyList()
) {
    /** 解析是否成功 */
    val isSuccess: Boolean
        get() = Status == 0
}
