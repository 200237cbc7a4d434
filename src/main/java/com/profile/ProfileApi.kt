/*
 * Retrofit service with one GET to user/info, relative to the client's base url; the returned Call
 * only runs when it is executed or enqueued.
 */
package com.profile

import com.c.data.Me
import com.c.data.XuSimpleResult
import retrofit2.Call
import retrofit2.http.GET

/** The account screens' profile reload (the same user info the Mine tab reads). */
interface ProfileApi {
    @GET("user/info")
    fun loadProfile(): Call<XuSimpleResult<Me>>
}
