/*
 * Wraps a single play URL string.
 */
package com.solrenix.film.video.data

data class VodEpisodePlay(
    val url:String
)
