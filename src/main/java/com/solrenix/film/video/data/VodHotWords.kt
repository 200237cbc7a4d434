/*
 * Keyword list plus refresh flag; defaults give no keywords with refresh shown.
 */
package com.solrenix.film.video.data

data class VodHotWords(
    val keywords: List<VodHotKey> = emptyList(),
    val showRefresh: Boolean = true,
)
