/*
 * Parses a DNS-over-HTTPS JSON reply; a missing Answer array becomes an empty list.
 */
package com.c.data

import kotlinx.serialization.Serializable

@Serializable
data class DohResponse(
    val Status: Int,
    val Answer: List<AnswerItem> = emptyList()
) {
    /**
     * Only Status 0 counts as success; any other code is failure.
     */
    val isSuccess: Boolean get() = Status == 0
}
