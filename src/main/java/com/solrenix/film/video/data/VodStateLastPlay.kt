/*
 * With the defaults, siteId is empty, episodeId is the string "0", and index, time and progress
 * are zero.
 */
package com.solrenix.film.video.data

data class VodStateLastPlay(
    //站点Id
    val siteId: String = "",
    val episodeId: String = "0",
    //最后一次播放的集
    val episodeIndex: Int = 0,
    //已播放的时间
    val playTime: Int = 0,
    //播放进度
    val playProgress: Int = 0,
)
