/*
 * Groups a list of VodCommon items with a moreUrl that callers may leave out.
 */
package com.solrenix.film.video.data

data class VodBlock(val items: List<VodCommon>, val moreUrl: String = "")
