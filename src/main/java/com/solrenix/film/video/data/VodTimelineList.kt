/*
 * One page of list items plus the next value, empty by default.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodTimelineList(val items: List<VodListItem>, val next: String = "")
