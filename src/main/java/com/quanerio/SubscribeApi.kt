/*
 * Declares the subscription endpoints: two suspend reads that return the wrapped answer directly,
 * which may be null, and a subscribe write that sends vodId and vodChannelId as form fields.
 */
package com.quanerio

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.HomeSubscribe
import com.solrenix.film.video.data.SubscribeList
import com.solrenix.film.video.data.SubscribeState
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Mixes suspend and Call styles, so callers of subscribe must execute or enqueue it themselves.
 */
interface SubscribeApi {

    // 获取已订阅列表
    @GET("vod/subscriptions")
    suspend fun getSubscriptions(): XuSimpleNullResult<SubscribeList>?

    // 获取订阅消息
    @GET("message/list/subscribe")
    suspend fun getSubscribeMessages(): XuSimpleNullResult<HomeSubscribe>?

    // 订阅
    @FormUrlEncoded
    @POST("vod/subscribe")
    fun subscribe(
        @Field("vodId") vodId: String,
        @Field("vodChannelId") vodChannelId: String
    ): Call<XuSimpleNullResult<SubscribeState>>

}
