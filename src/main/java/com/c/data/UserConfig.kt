/*
 * Serializable id and token pair; both have defaults, so decoding tolerates missing keys.
 */
package com.c.data

import kotlinx.serialization.Serializable

@Serializable
data class UserConfig(val id: String = "", val token: String = "")
