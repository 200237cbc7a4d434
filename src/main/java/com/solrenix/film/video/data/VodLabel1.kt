/*
 * List item pairing display text with a url.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodLabel1(
    val text: String,
    val url: String,
) : VodListItem
