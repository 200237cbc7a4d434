/*
 * Groups VodHot1 results under a title, with no items by default.
 */
package com.solrenix.film.video.data

data class SearchItem(
    val title: String,
    val items: List<VodHot1> = emptyList(),
)
