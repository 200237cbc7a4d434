/*
 * Lists AppItem cards under a header string, with items defaulting to empty.
 */
package com.c.data

data class AppRecommend(
    val header: String,
    val items: List<AppItem> = emptyList(),
)
