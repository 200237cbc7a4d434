/*
 * Holds one string payload that fills the data property of VodListItem and VodMkItem.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

data class VodAdHomeChannel2(override val data: String) : VodListItem, VodMkItem
