/*
 * Supplies the data string that VodListItem and VodMkItem declare; equality follows that string.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodAdTimeline(override val data: String) : VodListItem, VodMkItem
