/*
 * A list item that carries only one string, with no header or column count.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodStatement(
    val data: String,
) : VodListItem
