package com.solrenix.film.video.data

/**
 * 多源播放中可用的源
 */
data class VodPlaySourcesItem(
    val siteId:String="",//app siteId
    val isSelf:Boolean=false,//视频来源
    val episodeVodId:String="",//视频id
    val name:String="",//名称
    val tips:String="",//提示
    val selected:Boolean =false,//是否为选中状态
    val total :Int =1,//集数
    val list:List<VodEpisodeItem> = listOf(), //单个播放源的所有分集
    val sort:Int=1,//正序，倒序
    val redirect:Boolean=false,//是否支持直接跳转多源
    val needLogin:Int=0,//是否需要登录，控制显示
    val canDownload:Int=0,//是否可以下载，控制显示
    val tag:String="",//视频源标签  如 独家
    val isBan:Boolean = false,
    val disableSitesTip:String = ""
){
    /**
     * Computed once at construction from total, so with the default of 1 it reads "1个视频"; a copy
     * with a new total recomputes it.
     */
    val totalText =String.format("%s个视频",total)
    /**
     * Any positive needLogin shows the tag; zero or negative hides it.
     */
    val showSourceTag:Boolean = needLogin>0
    /**
     * Any positive canDownload shows the tag; zero or negative hides it.
     */
    val showDownloadTag:Boolean = canDownload>0
}
