/*
 * A list item carrying a text and the url it points to.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodTip(val data: String, val url: String) : VodListItem
