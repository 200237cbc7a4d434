/*
 * A list item defaulting to two columns, with its count text fixed at construction.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodTopic2(val cols:Int = 2, val header: Header? = null, val data: List<VodListItem>) : VodListItem {
    val totalText: String = String.format("共%s部", header?.count ?: 0)
}
