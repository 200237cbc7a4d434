/*
 * One play record with ids, timestamps, and a play duration defaulting to 60.
 */
package com.c.data

data class CinemaLog(
    val cinemaId:String,
    val cinemaPlayLineId:String,
    val vodId:String,
    val startAt:Long,
    val endAt:Long,
    val playDuration:Int=60,
)
