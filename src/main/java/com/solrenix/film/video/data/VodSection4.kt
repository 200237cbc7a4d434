/*
 * A list item that carries VodTabPageData entries under an optional header; cols defaults to zero
 * here.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem
import com.c.data.VodTabPageData

data class VodSection4(
    val cols: Int = 0,
    val header: Header? = null,
    val data: List<VodTabPageData>
) : VodListItem
