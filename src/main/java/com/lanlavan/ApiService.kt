/*
 * Declares the Retrofit endpoints for app downloads and listings, init and accelerate config, TV
 * login and playback, teen mode, logging, game tips and rewards, and user info. Each method
 * returns an unexecuted Call. Most answers wrap their payload in XuSimpleResult or
 * XuSimpleNullResult, while init returns InitData directly. The .capi config reads carry the
 * header X-CDN: 1, and the TV-play and logging calls carry X-DEVICE: 1.
 */
package com.lanlavan

import retrofit2.Call
import com.c.data.AppAccelerate
import com.c.data.AppCenter
import com.c.data.AppDownload
import com.c.data.DownloadLogs
import com.c.data.GameTip
import com.c.data.InitData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * All four values go out as query parameters on a plain GET with no extra header.
     */
    @GET("app/download")
    fun getAppDownload(
        @Query("appChannel") appChannel: String,
        @Query("appOs") appOs: String,
        @Query("package") packageName: String,
        @Query("version") version: String
    ): Call<XuSimpleResult<AppDownload>>

    /** 应用中心列表（CDN 缓存） */
    @Headers("X-CDN: 1")
    @GET("app/center.capi")
    fun getAppCenter(): Call<XuSimpleResult<List<AppCenter>>>

    /**
     * Unlike the other endpoints, the init answer is InitData itself, with no result wrapper.
     */
    @Headers("X-CDN: 1")
    @GET("v4/config/appInit.capi")
    fun init(): Call<InitData>

    /** TV扫码登录 */
    @FormUrlEncoded
    @POST("app/tvQrLogin")
    fun loginByQr(@Field("qrData") qrData: String): Call<XuSimpleNullResult<Boolean>>

    /** TV连接播放 */
    @GET("app/tvConnectPlay")
    @Headers("X-DEVICE: 1")
    fun connectTvPlay(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /**
     * The status is sent as a form-encoded field, and the answer type carries a Me.
     */
    @FormUrlEncoded
    @POST("user/teenMode")
    fun setTeenMode(@Field("status") status: Int): Call<XuSimpleNullResult<Me>>

    /** 应用加速配置（CDN 缓存）。 */
    @Headers("X-CDN: 1")
    @GET("app/accelerate.capi")
    fun getAccelerateConfig(): Call<XuSimpleResult<AppAccelerate>>

    /** 上报在线播放日志。 */
    @Headers("X-DEVICE: 1")
    @GET("app/playOnlineLog")
    fun logPlayOnline(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /** 上报点击统计。 */
    @Headers("X-DEVICE: 1")
    @GET("app/statsClickLog")
    fun logStatsClick(@Query("statsClickId") statsClickId: String): Call<XuSimpleResult<Boolean>>

    /** 上报下载日志 */
    @Headers("X-DEVICE: 1")
    @POST("vod/downloadLog")
    fun uploadDownloadLog(@Body logs: DownloadLogs): Call<XuSimpleNullResult<Boolean>>

    @GET("game/tip")
    fun getGameTip(): Call<XuSimpleResult<GameTip>>

    @GET("game/reward")
    fun claimGameReward(@Query("taskType") taskType: String): Call<XuSimpleNullResult<Boolean>>

    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<Me>>

    // The screens' names for the calls above: same paths and answers.
    fun saveDownloadLogs(logs: DownloadLogs) = uploadDownloadLog(logs)

    /**
     * These aliases have no Retrofit annotations and only delegate, so headers, paths and answer
     * types are changed on the annotated methods.
     */
    fun fetchGameTip() = getGameTip()

    fun refreshUserInfo() = getUserInfo()
}
