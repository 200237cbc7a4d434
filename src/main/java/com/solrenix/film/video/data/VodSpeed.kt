/*
 * A playback speed option that pairs a float rate with a title, unselected by default.
 */
package com.solrenix.film.video.data

data class VodSpeed(
    val speed: Float,
    val title: String,
    val isSelected: Boolean = false,
)
