/*
 * A single Retrofit GET that sends userId as a query parameter and returns BaseMe wrapped in
 * XuSimpleResult.
 */
package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface GameAuthApi {

    @GET("game/authToken")
    fun getAuthToken(@Query("userId") userId: String): Call<XuSimpleResult<BaseMe>>
}
