/*
 * Immutable record of one video load: ids, an Int success flag, start, end and duration.
 */
package com.c.data

data class VideoLoadLog(
    val videoId: String,
    val channelId: String,
    val isSuccess: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long,
)
