/*
 * Groups image items under one section id; items default to an empty list.
 */
package com.solrenix.film.sb.data

data class ItemUnitSection(
    val id: String,
    val items: List<ItemUnit> = emptyList()
)
