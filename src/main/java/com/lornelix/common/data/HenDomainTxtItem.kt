package com.lornelix.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 域名解析线路单项
 *
 * @property type   线路类型，如 [DOMAIN_TYPE_HTTP] / [DOMAIN_TYPE_DNS]
 * @property domain 线路域名
 */
@Serializable
@Parcelize
data class HenDomainTxtItem(
    val type: String,
    val domain: String,
) : Parcelable
