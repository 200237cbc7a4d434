/*
 * Describes a cinema room by id for Identifiable, and derives its cover, playing text and
 * viewer-count labels once, at construction.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.prinolix.select.Identifiable

data class CinemaCommon(
    val id: String,

    /***名称**/
    val name: String,


    /**封面**/
    val coverPath:String = "",

    /**封面分組*/
    val coverGroup:String = "",

    /**正在播放的vod id*/
    val currentPlayVodId:String,

    /**正在播放的 Vod Name*/
    val currentPlayVodName:String,

    /**详情 URL**/
    val detailUrl: String = "",

    /**状态，10 表示正在播放**/
    val status: Int,

    /**状态文本**/
    val statusText: String = "",

    /**在线用户**/
    val onlineUserCount: Int,

    /**在线用户**/
    val onlineUserText:String = ""
) : Identifiable {

    override fun getStringId(): String = id

    val coverStatic: StaticImage = StaticImage(id, "", coverPath, coverGroup)

    val playText:String = "$name·$currentPlayVodName"

    /**
     * True only when status is 10.
     */
    var isPlaying:Boolean = status == 10

    /**
     * With onlineUserCount 5 this reads 观影人数： plus onlineUserText; with 0 or less it shows 抢沙发.
     */
    var userNumText:String = if(onlineUserCount > 0) "观影人数：$onlineUserText" else "抢沙发"
    var isShowNum:Boolean = onlineUserCount > 0

    /**
     * Caps the count label: 150 gives +99, while 99 stays 99.
     */
    var userNumText2:String = if(onlineUserCount > 99) "+99" else "$onlineUserCount"
}
