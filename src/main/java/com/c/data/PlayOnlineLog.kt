/*
 * Records one online playback session: its timing, seek count, progress and episode, with defaults
 * for optional fields.
 */
package com.c.data

data class PlayOnlineLog(
    val cinemaId: String,
    val vodId: String,
    val startAt: Long,
    val endAt: Long,
    val duration: Int,
    val fastForwardCount: Int,
    val lastPlayTime: Int,
    val playProgress: Int = 0,
    val siteId: String = "",
    val episodeId: String = "0",
    val episodeIndex: Int = 0,
    val episodeTitle: String = "",
    val playDuration: Int = 60,
)
