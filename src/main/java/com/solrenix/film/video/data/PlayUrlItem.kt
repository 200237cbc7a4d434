/*
 * Names one play URL and flags whether it is the selected one.
 */
package com.solrenix.film.video.data

data class PlayUrlItem(
    val name: String = "",
    val url: String = "",
    val isSelected: Boolean = false,
)
