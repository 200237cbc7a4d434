/*
 * A ranked list block that is itself a VodListItem, so its data can hold nested blocks.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodRank(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem
