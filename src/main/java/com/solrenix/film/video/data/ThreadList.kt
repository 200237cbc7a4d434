/*
 * Holds one page of threads, with next, tagId and tags all empty by default.
 */
package com.solrenix.film.video.data

import com.c.data.TagTab

data class ThreadList(
    val items: List<ThreadCommon>,
    val next: String = "",
    val tagId: String = "",
    val tags: List<TagTab> = emptyList()
)
