package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * 首页广告
 */
data class VodAdHomeChannel(override val data: String) : VodListItem, VodMkItem
