/*
 * Retrofit endpoints for trade accounts and trade orders. Images are uploaded one at a time
 * through uploadAccountImage, and their ids are then passed in imageIds to createAccount or
 * editAccount. removeAccountImage drops a single image by id. Orders are created against a
 * tradeAccountId with an amount and securityCode, then listed with the next parameter or fetched
 * one at a time by orderId.
 */
package com.api

import okhttp3.MultipartBody.Part as MultipartPart
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.data.TradeList
import com.solrenix.film.sb.data.TradeOrder
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TradeApi {

    @GET("trade/accounts")
    fun getAccounts(): Call<XuSimpleResult<List<TradeAccount>>>

    /**
     * With the imageIds[] key and a List, Retrofit repeats the field once per element: ids a and b
     * send imageIds[]=a&imageIds[]=b, and an empty list sends no such field.
     */
    @FormUrlEncoded
    @POST("trade/accountCreate")
    fun createAccount(
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>
    ): Call<XuSimpleNullResult<TradeAccount>>

    /**
     * Takes the same fields as createAccount, plus tradeAccountId to name the account being
     * changed.
     */
    @FormUrlEncoded
    @POST("trade/edit/account")
    fun editAccount(
        @Field("tradeAccountId") id: String,
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>
    ): Call<XuSimpleNullResult<TradeAccount>>

    @FormUrlEncoded
    @POST("trade/remove/accountImage")
    fun removeAccountImage(
        @Field("imageId") imageId: String
    ): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("trade/create")
    fun createOrder(
        @Field("tradeAccountId") id: String,
        @Field("amount") amount: Double,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<TradeOrder>>

    @GET("trade/orders")
    fun getTradeOrders(@Query("next") next: String): Call<XuSimpleResult<TradeList>>

    @GET("trade/accountDetail")
    fun getAccountDetail(@Query("tradeAccountId") tradeAccountId: String): Call<XuSimpleResult<TradeAccount>>

    @GET("trade/orderDetail")
    fun getOrderDetail(@Query("orderId") orderId: String): Call<XuSimpleResult<TradeOrder>>

    @Multipart
    @POST("trade/accountImageCreate")
    fun uploadAccountImage(@Part image: MultipartPart): Call<XuSimpleNullResult<ItemAccountImg>>
}
