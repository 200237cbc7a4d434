/*
 * Holds one video's record, with defaults for every field but id and channelId, and derives
 * display values from it. The cover StaticImage is built once from id, image, imagePath and
 * imageGroup when an instance is constructed, so copy() rebuilds it, and because it is declared in
 * the body it takes no part in equals or hashCode. The other derived values are getters that
 * recompute on each read. Int flags count as true only when exactly 1, and the title falls back to
 * the summary when empty. Counts go through AppUtils.formatCount. Ads are types starting with "ad"
 * in any letter case, split by playUrl, so type "AdBanner" with an empty playUrl is an ad image.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.net.ping.AppUtils
import kotlin.text.startsWith

//视频明细模型。
data class VideoDetail(
    val id: String,                //视频ID，唯一标识视频资源
    val channelId: String,         //频道ID，标识视频所属频道
    val siteId: String = "",       //站点ID，标识视频所属站点
    val type: String = "mp4",      //视频类型，如mp4、ad等
    val title: String = "",        //视频标题
    val summary: String = "",      //视频简述
    val image: String = "",        //视频封面图片
    val imagePath: String = "",    //视频图片路径
    val imageGroup: String = "",   //图片分组
    val url: String = "",          //视频资源URL
    val playUrl: String = "",      //播放URL
    val labels: List<VodLabelItem> = listOf(),  //视频标签列表
    val playCount: Int = 0,        //播放次数
    val likeCount: Int = 0,        //点赞数
    val favorCount: Int = 0,       //收藏数
    val shareCount: Int = 0,       //分享数
    val commentCount: Int = 0,     //评论数
    val isLoop: Boolean = false,   //是否循环播放
    val isHorizontal: Int = 0,     //是否为横屏视频，1表示横屏
    val isFree: Int = 1,           //是否免费，1表示免费
    val isFavor: Boolean = false,  //是否已收藏
    val isLike: Boolean = false,   //是否已点赞
    val groupId: Int = 0,          //分组ID，用于视频分组
    val groupVideoCount: Int = 0,  //分组视频数量
    val groupTitle: String = "",   //分组标题
    val isSelected: Boolean = false, //是否被选中
    val vod: VideoVod? = null,     //视频扩展信息
    val duration: Int = 0,         //视频时长
    val width: Int = 0,            //视频宽度
    val height: Int = 0,           //视频高度
    val adButtonName: String = "",  //广告按钮名称
    val adButtonUrl: String = "",   //广告按钮URL
    val hideButtons: List<String> = listOf() // 需要隐藏的按钮列表
) {

    //图片对象
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)

    //是否横屏
    val isBoolHorizontal: Boolean
        get() = isHorizontal == 1

    //是否免费
    val isBoolFree: Boolean
        get() = isFree == 1

    //获取视频名称（若标题为空，则使用简述）
    val titleText: String
        get() = if (title.isEmpty()) summary else title

    //是否为广告
    val isAd: Boolean
        get() = type.startsWith("ad", false)

    //是否为广告图片
    val isAdImage: Boolean
        get() = isAd && playUrl.isEmpty()

    //是否为广告视频
    val isAdVideo: Boolean
        get() = isAd && playUrl.isNotEmpty()

    //获取格式化播放次数
    val kPlayCount: String
        get() = AppUtils.formatCount(playCount)

    //获取格式化点赞数
    val kLikeCount: String
        get() = AppUtils.formatCount(likeCount)

    //获取格式化收藏数
    val kFavorCount: String
        get() = AppUtils.formatCount(favorCount)

    //获取格式化分享数
    val kShareCount: String
        get() = AppUtils.formatCount(shareCount)

    //获取格式化评论数
    val kCommentCount: String
        get() = AppUtils.formatCount(commentCount)

    // Returns playUrl unchanged, even when it is empty; isAdVideo is the check that tells playable
    // ads apart from image ads.
    fun vPlayUrl(): String {
        return playUrl
    }

}
