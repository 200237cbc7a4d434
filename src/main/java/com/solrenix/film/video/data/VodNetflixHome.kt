/*
 * Home page blocks plus a next token; both default to empty.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodNetflixHome(  val blocks: List<VodListItem> = emptyList(),
                            val next: String = ""
)
