/*
 * Pairs a list of VodListItem entries with a next string that defaults to empty.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodTopicHome(val items: List<VodListItem>, val next: String = "")
