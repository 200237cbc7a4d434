/*
 * A list item grouping items under an optional header and column count.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodTimeline(val cols:Int = 0, val header: Header? = null, val data: List<VodListItem>) : VodListItem
