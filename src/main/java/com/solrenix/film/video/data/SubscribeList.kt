/*
 * Groups subscribe entries into separate hd and trailer pages, each empty by default.
 */
package com.solrenix.film.video.data

data class SubscribeList(
    val hd: SubscribePage = SubscribePage(),
    val trailer: SubscribePage = SubscribePage()
)
