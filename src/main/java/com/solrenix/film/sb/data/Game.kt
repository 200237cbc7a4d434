/*
 * One game entry with its header, selection flag and items.
 */
package com.solrenix.film.sb.data

data class Game(
        val id: String,
        val header: GameHeader,
        var selected: Boolean = false,
        val items: List<ItemGame> = emptyList(),
)
