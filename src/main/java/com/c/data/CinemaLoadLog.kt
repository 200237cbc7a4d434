/*
 * One load attempt: ids, an Int success flag, timestamps, duration, and optional site and error
 * text.
 */
package com.c.data

data class CinemaLoadLog(
    val cinemaId:String,
    val siteId:String,
    val vodId:String,
    val isSuccess:Int,
    val startAt:Long,
    val endAt:Long,
    val duration:Long,
    val siteName:String="",
    val errorMsg:String="",
)
