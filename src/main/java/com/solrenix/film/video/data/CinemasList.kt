/*
 * Holds one page of cinema entries plus a next value, which is empty by default.
 */
package com.solrenix.film.video.data

data class CinemasList(
    val items: List<CinemaCommon>,
    val next: String = "",
)
