package com.lornelix.common.data

import kotlinx.serialization.Serializable

/**
 * Defaults apply when the config omits a key; no domains means an empty list.
 */
@Serializable
data class HenConfig(
    val userCreatedAtDays: Int = 7,
    val txtDomains: List<HenDomainTxtItem> = emptyList()
) {
    // Kotlin callers read the two keys through their Java getter names.
    @JvmName("userCreatedAtDaysOf")
    fun getUserCreatedAtDays(): Int = userCreatedAtDays

    @JvmName("txtDomainsOf")
    fun getTxtDomains(): List<HenDomainTxtItem> = txtDomains
}
