/*
 * A list item that nests other items under an optional header; cols defaults to one.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem>,
) : VodListItem
