package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * Cinema广告
 */
data class VodAdCinema(override val data: String) : VodListItem, VodMkItem
