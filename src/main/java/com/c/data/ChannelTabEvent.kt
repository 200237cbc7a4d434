/*
 * A channel id plus sort and filter strings, each defaulted when omitted.
 */
package com.c.data

data class ChannelTabEvent(
    val channelId:String,
    val sort:String="0",
    val category:String="",
    val area:String="",
    val language:String="",
    val year:String="",
)
