/*
 * Holds one load attempt's outcome: success as an Int, start and end times, duration, episode and
 * error message.
 */
package com.c.data

data class VodLoadLog (
    val vodId:String,
    val isSuccess:Int,
    val startAt:Long,
    val endAt:Long,
    val duration:Long,
    val siteId:String = "",
    val episodeId:String = "0",
    val episodeIndex:Int = 0,
    val episodeTitle:String = "",
    val errorMsg:String = "",
    val vodChannelId:String = ""
)
