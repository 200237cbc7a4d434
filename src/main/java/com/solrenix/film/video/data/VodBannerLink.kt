/*
 * Holds a list of VodBannerItem entries; with no argument the list starts empty.
 */
package com.solrenix.film.video.data

import com.c.data.VodBannerItem

data class VodBannerLink(val data: List<VodBannerItem> = listOf())
