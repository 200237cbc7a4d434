/*
 * Immutable record of one vod playback session: start and end timestamps, duration, fast-forward
 * count and last play time; progress, site and episode fields are optional, with playDuration
 * defaulting to 60.
 */
package com.c.data

data class VodLog(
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
    val vodChannelId: String = "",
    val playDuration: Int = 60,
)
