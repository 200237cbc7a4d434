/*
 * Retrofit endpoints for the payment flow: the goods listing, pay types for an item, payment
 * creation, the order list and one order's status.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.Goods
import com.solrenix.film.sb.data.PayInfo
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.data.PayOrderList
import com.solrenix.film.sb.data.PayType
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {
    @GET("pay/goods")
    fun getGoods(): Call<XuSimpleResult<Goods>>

    /**
     * Form-encoded POST, so itemId and payType travel as body fields rather than query parameters.
     */
    @FormUrlEncoded
    @POST("pay/create")
    fun createPay(
        @Field("itemId") itemId: Int,
        @Field("payType") payType: String
    ): Call<XuSimpleNullResult<PayInfo>>

    @GET("pay/orders")
    fun getOrders(@Query("next") next: String): Call<XuSimpleResult<PayOrderList>>

    /**
     * Unlike its siblings this is a suspend function that returns the wrapper directly, so it must
     * be called from a coroutine rather than through a Call.
     */
    @GET("pay/orderStatus")
    suspend fun getOrderStatus(@Query("orderId") orderId: String): XuSimpleNullResult<PayOrder>

    @GET("pay/payTypes")
    fun getPayTypes(@Query("itemId") itemId: Int): Call<XuSimpleResult<List<PayType>>>
}
