package com.solrenix.film.video.data

import com.c.data.VodListItem
import com.c.data.VodMkItem

/**
 * 专题广告
 */
data class VodAdTopic(override val data: String) : VodListItem, VodMkItem
