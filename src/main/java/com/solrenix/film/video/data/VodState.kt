/*
 * Every field has a default, so VodState() gives not favored, a default lastPlay, no subscription
 * and no disabled sites.
 */
package com.solrenix.film.video.data

data class VodState(
    val isFavor: Boolean = false,
    val lastPlay: VodStateLastPlay = VodStateLastPlay(),
    val subscribeData: SubscribeState? = null,
    val disableSites: List<String> = emptyList(),
    val disableSitesTip: String = "",
)
