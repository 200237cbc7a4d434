/*
 * Same fields as VodSection, but a separate type, so type checks and equals tell them apart.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection2(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem>,
) : VodListItem
