/*
 * One play-link entry; every field has a default, so it needs no arguments.
 */
package com.solrenix.film.video.data

data class CinemaPlayUrlItem(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val tips: String = "",
    val selected: Boolean = false
)
