/*
 * Pairs display text with a url as one video list item.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodCategory1(
    val text: String,
    val url: String
) : VodListItem
