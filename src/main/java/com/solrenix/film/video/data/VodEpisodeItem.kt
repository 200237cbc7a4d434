/*
 * Describes one episode with its ids, title, stream URL, position, download flags and play
 * sources, plus an icon derived from its open state.
 */
package com.solrenix.film.video.data

import com.solrenix.film.video.R

data class VodEpisodeItem(
    val id: String = "",
    val siteId: String = "",
    val title: String = "",
    val m3u8Url: String = "",
    val index: Int = 1,
    val open: Boolean = false,
    val isDown: Boolean = false,
    val isSelectDown: Boolean = false,

    val episodeVodId: String = "",
    val serverIndex: Int = 1,
    val siteName: String = "",
    val playUrls: List<PlayUrlItem> = emptyList(),
) {
    /**
     * Set at construction from open, so copy() recomputes it; it is left out of equals and is 0
     * when open is false.
     */
    val playingResId = if (open) R.mipmap.ic_rank_top else 0
}
