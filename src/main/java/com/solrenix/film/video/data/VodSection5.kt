/*
 * Same shape as VodSection3, a list item nesting other list items, but cols defaults to zero.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection5(
    val cols: Int = 0,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem
