/*
 * A list item that groups child list items under an optional header, with cols defaulting to one.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection3(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem
