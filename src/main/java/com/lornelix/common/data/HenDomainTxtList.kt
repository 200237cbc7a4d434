package com.lornelix.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 域名解析线路列表数据类
 *
 * [@Serializable] — 支持 kotlinx.serialization 序列化/反序列化。
 * [@Parcelize]    — 支持 Parcelable。
 *
 * @property list 域名解析线路项列表，默认为空列表。
 *               每个线路项见 [HenDomainTxtItem]，包含线路类型和域名。
 */
@Serializable
@Parcelize
data class HenDomainTxtList(
    val list: List<HenDomainTxtItem> = emptyList(),
) : Parcelable
