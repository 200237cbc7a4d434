/*
 * Declares the app's Retrofit endpoints, with paths relative to the Retrofit base URL. The update
 * check is a suspend function that returns its result directly. The other calls return a retrofit2
 * Call, which the caller must execute or enqueue.
 */
package com.app.api

import retrofit2.Call as hoM
import com.c.data.Announcement
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.update.UpdateInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi{
    @GET("app/update")
    suspend fun checkUpdate(
        @Query("package") pkg: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): XuSimpleResult<UpdateInfo>

    @GET("app/announcements")
    fun getAnnouncements(): hoM<XuSimpleResult<List<Announcement>>>

    /**
     * Fields go out as a form-encoded POST body, and every value, even the episode index, is sent
     * as a string.
     */
    @FormUrlEncoded
    @POST("vod/report")
    fun reportVod(
        @Field("siteId") siteId: String,
        @Field("vodId") vodId: String,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: String,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): hoM<XuSimpleNullResult<Boolean>>

    @Headers("X-CDN: 1")
    @GET("v2/config/units.capi")
    fun getMarketingInfo(): hoM<AppMarketingInfo>
}
