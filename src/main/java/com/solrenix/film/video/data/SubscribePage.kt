/*
 * One page of subscribe items, where count is stored apart from the data list's size.
 */
package com.solrenix.film.video.data

data class SubscribePage(
    val count: Int = 0,
    val data: List<SubscribeItem> = emptyList()
)
