/*
 * Carries a tip's title, content, button label and optional route.
 */
package com.c.data

/**
 * Leaving out route and finished makes both empty strings.
 */
data class GameTip(
    val isAlert: Boolean,
    val title: String,
    val content: String,
    val btnName: String,
    val route: String = "",
    val finished: String = "",
)
