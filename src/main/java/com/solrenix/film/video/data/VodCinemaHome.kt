/*
 * Holds a page of list items and a next value, defaulting to empty.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodCinemaHome(
    val items: List<VodListItem>,
    val next: String = ""
)
