/*
 * Carries a single data string, so one value serves as both VodListItem and VodMkItem.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodAdRelease(override val data: String) : VodListItem, VodMkItem
