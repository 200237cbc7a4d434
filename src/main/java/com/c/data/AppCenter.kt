/*
 * Groups AppCenterItem entries under one header, with items defaulting to an empty list.
 */
package com.c.data

data class AppCenter(
    val header: AppCenterHeader,
    val items: List<AppCenterItem> = emptyList(),
)
