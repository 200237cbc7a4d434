/*
 * A release block that is also a VodListItem; its cols defaults to 0, where VodRank's defaults to
 * 1.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodRelease(
    val cols: Int = 0,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem
