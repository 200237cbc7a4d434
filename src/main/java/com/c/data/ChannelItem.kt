/*
 * Holds a channel id together with its list of TagItem entries.
 */
package com.c.data

data class ChannelItem(
    val channelId:String,
    val items:List<TagItem>,
)
