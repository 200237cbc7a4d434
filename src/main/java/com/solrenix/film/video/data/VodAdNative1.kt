package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * Native广告1
 */
data class VodAdNative1(override val data: String) : VodListItem, VodMkItem
