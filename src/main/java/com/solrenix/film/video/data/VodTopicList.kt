/*
 * Groups a topic header with its VodCommon items, a next string and a numeric style.
 */
package com.solrenix.film.video.data

data class VodTopicList(val topic: VodTopicHeader, val items: List<VodCommon>, val next: String = "",val style:Int=0)
