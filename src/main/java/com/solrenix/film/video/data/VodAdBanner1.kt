package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * Banner ADS 1
 */
data class VodAdBanner1(override val data: String) : VodListItem, VodMkItem
