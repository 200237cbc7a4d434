/*
 * Holds an optional banner link and a list of items; both have defaults, so a no-argument instance
 * is empty.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodHomeData(
    val banners: VodBannerLink? = null,
    val blocks: List<VodListItem> = emptyList(),
)
