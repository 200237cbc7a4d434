/*
 * Holds the vod, site, episode and version identifying one download log entry.
 */
package com.c.data

data class VodDownloadLog (
    val vodId:String,
    val siteId:String = "",
    val episodeId:String = "0",
    val episodeIndex:Int = 0,
    val episodeTitle:String = "",
    val version:String = ""
)
