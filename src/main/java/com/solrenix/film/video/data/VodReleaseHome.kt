/*
 * Holds the release home page's items and a next value; unlike VodRank and VodRelease, it is not
 * itself a VodListItem.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodReleaseHome(
    val items: List<VodListItem>,
    val next: String = "",
)
