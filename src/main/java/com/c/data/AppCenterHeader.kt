/*
 * Carries only the title shown for an AppCenter group.
 */
package com.c.data

data class AppCenterHeader(
    val title: String,
)
