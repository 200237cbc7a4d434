/*
 * Retrofit endpoint declarations for game login by gameId, the home game list, the keFuUrls list
 * and the app config. Every call except getAppConfig returns its body wrapped in XuSimpleResult.
 */
package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.Game
import com.solrenix.film.sb.data.GameConfig
import com.solrenix.film.sb.data.GameInfo
import com.solrenix.film.sb.data.ItemKeFu
import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface GameApi {

    @GET("game/login")
    fun login(@Query("gameId") gameId: String): Call<XuSimpleResult<GameInfo>>

    @GET("home")
    fun getHome(): Call<XuSimpleResult<List<Game>>>

    @GET("config/keFuUrls")
    fun getKeFuUrls(): Call<XuSimpleResult<List<ItemKeFu>>>

    @GET("config/appConfig")
    fun getAppConfig(): Call<GameConfig>
}
