/*
 * Retrofit endpoints for the signed-in user. getUserInfo and loginByToken both yield GameMe. The
 * file also covers the profit and game log lists, sending a phone code, setting a security code
 * with a verifyCode, and clearing logs by type with a security code.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameLogList
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.GameProfitList
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<GameMe>>

    /**
     * Annotation order makes no difference, so this is a form-encoded POST like the others in this
     * interface.
     */
    @POST("user/loginToken")
    @FormUrlEncoded
    fun loginByToken(
        @Field("authToken") authToken: String
    ): Call<XuSimpleResult<GameMe>>

    @GET("user/profits")
    fun getProfits(@Query("next") next: String): Call<XuSimpleResult<GameProfitList>>

    @GET("user/gameLogs")
    fun getGameLogs(@Query("next") next: String): Call<XuSimpleResult<GameLogList>>

    @FormUrlEncoded
    @POST("user/codePhone")
    fun sendPhoneCode(
        @Field("mapType") mapType: String
    ): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("user/setSecurityCode")
    fun setSecurityCode(
        @Field("verifyCode") verifyCode: String,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * clearTradeLog below forwards its two arguments here unchanged, so both names produce the
     * same request.
     */
    @FormUrlEncoded
    @POST("user/clearLog")
    fun clearLog(
        @Field("type") type: String,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * The trade log screen's name for clearLog.
     */
    fun clearTradeLog(type: String, securityCode: String) = clearLog(type, securityCode)
}
