/*
 * A tab entry made of an id and a name, with a selection flag that defaults to false.
 */
package com.solrenix.film.video.data

data class VodTabItem(
    val id: String,
    val name: String,
    val isSelected: Boolean = false,
)
