/*
 * Declares the cinema/ requests as Retrofit annotations, and Retrofit builds the client from them
 * at runtime. Methods that return a Call send nothing until the caller executes or enqueues that
 * Call. The suspend methods send their request when called inside a coroutine and return the
 * decoded body.
 */
package com.quanerio

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemasList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CinemaApi {

    @GET("cinema/home")
    fun home(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>

    @GET("cinema/detail")
    suspend fun detail(@Query("cinemaId") cinemaId: String): XuSimpleResult<CinemaDetail>?

    @FormUrlEncoded
    @POST("cinema/online")
    suspend fun online(@Field("cinemaId") cinemaId: String): XuSimpleResult<CinemaOnline>?

    @FormUrlEncoded
    @POST("cinema/favor")
    fun favor(@Field("cinemaId") cinemaId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("cinema/batchUnFavor")
    fun batchUnFavor(@Field("cinemaIds") cinemaIds: String): Call<XuSimpleNullResult<Boolean>>

    @GET("cinema/library")
    fun library(): Call<XuSimpleResult<List<CinemaCommon>>>

    @GET("cinema/loadLog")
    @Headers("X-DEVICE: 1")
    fun loadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

}
