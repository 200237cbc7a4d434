/*
 * Pairs a channel id with tab text and a selection flag that starts false.
 */
package com.solrenix.film.video.data

data class VodSearchTab(
    val channelId: String,
    val text: String,
    val isSelected: Boolean = false
)
