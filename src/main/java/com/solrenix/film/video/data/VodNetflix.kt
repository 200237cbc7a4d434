/*
 * A list item that holds further list items, an optional header and cols.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodNetflix(val cols:Int = 0,
                      val header: Header? = null,
                      val data: List<VodListItem>
                      ) : VodListItem
