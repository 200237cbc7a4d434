/*
 * Holds a vod's playback state (duration, last play time, progress, episode details, connectData);
 * optional fields default to empty strings, zero, or "0".
 */
package com.c.data

data class VodTvLog(
    val vodId: String,
    val duration: Int,
    val lastPlayTime: Int,
    val playProgress: Int = 0,
    val siteId: String = "",
    val episodeId: String = "0",
    val episodeIndex: Int = 0,
    val episodeTitle: String = "",
    val vodChannelId: String = "",
    val connectData: String = "",
)
