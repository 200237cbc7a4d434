/*
 * Declares the video/ requests for Retrofit: loading a video and its group or channel lists,
 * reacting to or reporting a video, and library, load-log and share calls. Every method here
 * returns a Call, so nothing goes out until the caller runs it. The two default methods at the end
 * only forward to their annotated counterparts under other names.
 */
package com.quanerio

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VideoDetail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoApi {

    @GET("video/detail")
    fun detail(@Query("videoId") videoId: String): Call<XuSimpleResult<VideoDetail>>

    /**
     * groupId is an Int, which Retrofit writes into the query as decimal text, e.g. 7 becomes
     * groupId=7.
     */
    @GET("video/groupList")
    fun groupList(@Query("groupId") groupId: Int, @Query("videoChannelId") videoChannelId: String): Call<XuSimpleResult<List<VideoDetail>>>

    @FormUrlEncoded
    @POST("video/favor")
    fun favor(@Field("videoId") videoId: String, @Field("videoChannelId") videoChannelId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * videoCount is declared as a String, so the caller formats the number and it is sent exactly
     * as given.
     */
    @GET("video/channelHome")
    fun channelHome(@Query("channelId") channelId: String, @Query("videoId") videoId: String, @Query("videoCount") videoCount: String): Call<XuSimpleResult<List<VideoDetail>>>

    @FormUrlEncoded
    @POST("video/report")
    fun report(@Field("videoId") videoId: String, @Field("videoChannelId") videoChannelId: String, @Field("reason") reason: String, @Field("content") content: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/like")
    fun like(@Field("videoId") videoId: String, @Field("videoChannelId") videoChannelId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * All ids travel in the single videoIds form field, so the caller must build that one string
     * before the call.
     */
    @FormUrlEncoded
    @POST("video/batchUnFavor")
    fun batchUnFavor(@Field("videoIds") videoIds: String): Call<XuSimpleNullResult<Boolean>>

    @GET("video/loadLog")
    @Headers("X-DEVICE: 1")
    fun loadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    @GET("video/library")
    fun library(): Call<XuSimpleResult<List<VideoCommon>>>

    /**
     * Like loadLog, this request carries the static X-DEVICE: 1 header.
     */
    @GET("video/share")
    @Headers("X-DEVICE: 1")
    fun share(@Query("videoId") videoId: String, @Query("videoChannelId") videoChannelId: String): Call<XuSimpleNullResult<String>>

    /**
     * The video screen's name for detail.
     */
    fun getDetail(videoId: String) = detail(videoId)

    /** The share button's name for share. */
    fun requestShare(videoId: String, videoChannelId: String) = share(videoId, videoChannelId)
}
