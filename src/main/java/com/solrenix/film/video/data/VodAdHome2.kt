package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * 首页广告2
 */
data class VodAdHome2(override val data: String) : VodListItem, VodMkItem
