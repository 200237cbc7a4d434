package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * Netflix广告
 */
data class VodAdNetflix(override val data: String) : VodListItem, VodMkItem
