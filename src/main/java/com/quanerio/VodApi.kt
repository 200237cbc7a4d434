/*
 * Declares the vod/ requests as Retrofit annotations. They cover home and topic feeds, filtered
 * and paged lists, search, detail and episodes, play URLs, favor and history management, danmaku,
 * state, sharing and logging. Methods returning a Call suit blocking or callback use. The suspend
 * variants return the decoded body directly inside a coroutine. Detail and block stream views are
 * declared in both forms against the same path.
 */
package com.quanerio

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.SearchItem
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodDanmakuContent
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodHotWords
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.data.VodReleaseHome
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodState
import com.solrenix.film.video.data.VodTimelineList
import com.solrenix.film.video.data.VodTopicHome
import com.solrenix.film.video.data.VodTopicList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VodApi {

    /**
     * Every .capi path in this interface is declared with the static X-CDN: 1 header, and none of
     * the other paths are.
     */
    @GET("v4/vod/home.capi")
    @Headers("X-CDN: 1")
    fun home(): Call<XuSimpleResult<VodHomeData>>

    /**
     * type is passed straight through, and the response reuses the VodHomeData shape that home
     * returns.
     */
    @GET("v4/vod/copyrightVods.capi")
    @Headers("X-CDN: 1")
    fun copyrightVods(@Query("type") type: String): Call<XuSimpleResult<VodHomeData>>

    @GET("v3/vod/channel/topicListView.capi")
    @Headers("X-CDN: 1")
    fun channelTopicList(@Query("channelId") channelId: String): Call<XuSimpleResult<VodHomeData>>

    @GET("vod/netflixNewWatch.capi")
    @Headers("X-CDN: 1")
    fun netflixNewWatch(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    @GET("vod/specialTopic/categoryTopics.capi")
    @Headers("X-CDN: 1")
    fun categoryTopics(@Query("topicCategoryId") topicCategoryId: String, @Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    @GET("v2/vod/specialTopics.capi")
    @Headers("X-CDN: 1")
    fun specialTopics(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    @GET("v2/vod/specialTopic/vods.capi")
    @Headers("X-CDN: 1")
    fun specialTopicVods(
            @Query("specialTopicId") specialTopicId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>

    /**
     * The Kotlin parameter is named specialTopicId but is sent as netflixTopicId; only the
     * annotation's name reaches the server.
     */
    @GET("vod/netflixNewWatch/vods.capi")
    @Headers("X-CDN: 1")
    fun netflixTopicVods(
            @Query("netflixTopicId") specialTopicId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>

    /**
     * All seven filters are required Strings and each is sent even when empty, e.g. year = ""
     * still produces year= in the URL.
     */
    @GET("vod/channel/list.capi")
    @Headers("X-CDN: 1")
    fun channelVods(
            @Query("channelId") channelId: String,
            @Query("sort") sort: String,
            @Query("category") category: String,
            @Query("area") area: String,
            @Query("language") language: String,
            @Query("year") year: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>

    /**
     * The argument named year goes out as the rankingId query parameter, not as a year filter.
     */
    @GET("vod/rankingVods.capi")
    @Headers("X-CDN: 1")
    fun rankingVods(@Query("rankingId") year: String, @Query("next") next: String): Call<XuSimpleResult<VodList>>

    @GET("vod/timeline.capi")
    @Headers("X-CDN: 1")
    fun timeline(@Query("timelineId") timelineId: String, @Query("next") next: String): Call<XuSimpleResult<VodTimelineList>>

    @GET("vod/releaseVods.capi")
    @Headers("X-CDN: 1")
    fun releaseVods(@Query("year") year: String, @Query("next") next: String): Call<XuSimpleResult<VodReleaseHome>>

    @GET("vod/tag/list.capi")
    @Headers("X-CDN: 1")
    fun tagList(@Query("tagId") tagId: String, @Query("sort") sort: String, @Query("next") next: String): Call<XuSimpleResult<VodList>>

    @GET("vod/block/list.capi")
    @Headers("X-CDN: 1")
    fun blockList(
            @Query("blockId") blockId: String, @Query("categoryId") categoryId: String,
            @Query("category") category: String, @Query("vodId") vodId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>

    @GET("vod/block/streamViews.capi")
    @Headers("X-CDN: 1")
    fun blockStreamViews(
            @Query("blockId") blockId: String,
            @Query("vodId") vodId: String,
            @Query("channelId") channelId: String
    ): Call<XuSimpleResult<VodPageBlocks>>

    /**
     * Same path and parameters as blockStreamViews, but as a suspend call that returns the decoded
     * body instead of a Call.
     */
    @GET("vod/block/streamViews.capi")
    @Headers("X-CDN: 1")
    suspend fun fetchBlockStreamViews(
            @Query("blockId") blockId: String,
            @Query("vodId") vodId: String,
            @Query("channelId") channelId: String
    ): XuSimpleResult<VodPageBlocks>?

    @GET("vod/category/list.capi")
    @Headers("X-CDN: 1")
    fun categoryList(@Query("categoryId") categoryId: String, @Query("sort") sort: String, @Query("next") next: String): Call<XuSimpleResult<VodList>>

    /**
     * The argument named type is sent as channelId. k is sent as given and is URL-encoded by
     * Retrofit.
     */
    @GET("vod/search/query")
    fun searchQuery(@Query("channelId") type: String, @Query("k") k: String, @Query("next") next: String): Call<XuSimpleResult<VodPageSearch>>

    @GET("vod/search/hotWords")
    fun hotWords(): Call<XuSimpleResult<VodHotWords>>

    @GET("vod/search/suggest")
    fun suggest(@Query("k") k: String): Call<XuSimpleResult<List<VodSearchSuggest>>>

    @GET("vod/search/hotVods.capi")
    @Headers("X-CDN: 1")
    fun hotVods(): Call<XuSimpleResult<List<SearchItem>>>

    /**
     * fetchDetail and getDetail hit the same detail.capi path; use the suspend form inside
     * coroutines and the Call form elsewhere.
     */
    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    suspend fun fetchDetail(@Query("vodId") vodId: String): XuSimpleResult<VodDetail>?

    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    fun getDetail(@Query("vodId") vodId: String): Call<XuSimpleResult<VodDetail>>

    /**
     * episodeVodId goes out under its own name here, whereas loadEpisodePlayUrl below sends its
     * same-named argument as episodeId.
     */
    @GET("v2/vod/episodes.capi")
    @Headers("X-CDN: 1")
    suspend fun episodes(
            @Query("vodId") vodId: String,
            @Query("siteId") siteId: String,
            @Query("episodeVodId") episodeVodId: String
    ): XuSimpleResult<List<VodEpisodeItem>>?

    @GET("vod/episodePlayUrl")
    suspend fun loadEpisodePlayUrl(
            @Query("vodId") vodId: String,
            @Query("siteId") siteId: String,
            @Query("episodeId") episodeVodId: String
    ): XuSimpleResult<List<PlayUrlItem>>?

    @FormUrlEncoded
    @POST("vod/favor")
    fun favor(@Field("vodId") vodId: String, @Field("vodChannelId") vodChannelId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * All ids go in the single vodIds form field as one string built by the caller.
     */
    @FormUrlEncoded
    @POST("vod/batchUnFavor")
    fun batchUnFavor(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * episodeIndex and seek are Ints written as decimal text, e.g. seek = 90 becomes seek=90.
     */
    @GET("vod/danmakus.capi")
    @Headers("X-CDN: 1")
    fun danmakus(
            @Query("vodId") vodId: String,
            @Query("episodeIndex") episodeIndex: Int,
            @Query("seek") seek: Int
    ): Call<XuSimpleResult<VodDanmakuList>>

    /**
     * Unlike the Int seek of danmakus, seek is a Long here, so callers pass the wider value
     * straight into the form body.
     */
    @FormUrlEncoded
    @POST("vod/danmaku/post")
    fun postDanmaku(
            @Field("vodId") vodId: String,
            @Field("content") content: String,
            @Field("seek") seek: Long,
            @Field("episodeId") episodeId: String,
            @Field("episodeIndex") episodeIndex: Int,
            @Field("episodeTitle") episodeTitle: String
    ): Call<XuSimpleNullResult<VodDanmakuContent>>

    /**
     * As a suspend call, a non-2xx response surfaces as an exception thrown by Retrofit rather
     * than as a returned value.
     */
    @GET("vod/vodState")
    suspend fun vodState(@Query("vodId") vodId: String): XuSimpleResult<VodState>?

    @GET("vod/histories")
    fun histories(@Query("limit") limit: Int): Call<XuSimpleResult<List<VodCommon>>>

    /**
     * vodIds is one form field, so the caller builds the full id string before calling.
     */
    @FormUrlEncoded
    @POST("vod/removeHistories")
    fun removeHistories(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/library")
    fun library(): Call<XuSimpleResult<List<VodCommon>>>

    @GET("vod/loadLog")
    @Headers("X-DEVICE: 1")
    fun loadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /**
     * Like loadLog, share carries the static X-DEVICE: 1 header instead of X-CDN.
     */
    @GET("vod/share")
    @Headers("X-DEVICE: 1")
    fun share(@Query("vodId") vodId: String): Call<XuSimpleNullResult<String>>

    /**
     * The share screen's name for getDetail: the share card shows the vod's detail.
     */
    fun getShareDetail(vodId: String) = getDetail(vodId)
}
