/*
 * Playback record per video and channel; playCount, isFree, lastPlayTime and source default, the
 * rest are required.
 */
package com.c.data

data class VideoLog(
    val videoId: String,
    val channelId: String,
    val startAt: Long,
    val endAt: Long,
    val duration: Int,
    val playCount: Int = 1,
    val fastForwardCount: Int,
    val isFree: Int = 0,
    val lastPlayTime: Int = 0,
    val source: String = "down",
)
