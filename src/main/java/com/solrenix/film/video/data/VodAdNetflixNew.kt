/*
 * Wraps a string as data for both VodListItem and VodMkItem; same data compares equal.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodAdNetflixNew(override val data: String) : VodListItem, VodMkItem
