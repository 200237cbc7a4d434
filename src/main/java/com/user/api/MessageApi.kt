/*
 * Declares Retrofit endpoints for the user's messages: an unread count, paged system and
 * interactive lists, and two calls that mark messages read. Each method only builds a Call, so
 * nothing is sent until the caller runs execute or enqueue.
 */
package com.user.api

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.MsgCount
import com.solrenix.film.user.data.MsgInteractiveItem
import com.solrenix.film.user.data.MsgRead
import com.solrenix.film.user.data.MsgReadType
import com.solrenix.film.user.data.MsgSystemItem

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {
    @GET("message/unreadCount")
    fun getUnreadCount(): Call<XuSimpleResult<MsgCount>>

    /**
     * The next string goes out unchanged as the next query parameter, as it does for the
     * interactive list.
     */
    @GET("message/list/system")
    fun getSystemMessages(@Query("next") next: String): Call<XuSimplePage<MsgSystemItem>>

    @GET("message/list/interactive")
    fun getInteractiveMessages(@Query("next") next: String): Call<XuSimplePage<MsgInteractiveItem>>

    /**
     * The MsgRead body is serialized by the Retrofit converter.
     */
    @POST("message/read")
    fun markRead(@Body reads: MsgRead): Call<XuSimpleNullResult<Boolean>>

    @POST("message/readAll")
    fun markAllRead(@Body type: MsgReadType): Call<XuSimpleNullResult<Boolean>>
}
