/*
 * Retrofit endpoint that registers an anonymous user through a bodiless POST.
 */
package com.app.api

import retrofit2.Call as hoM
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import retrofit2.http.POST

interface UserApi {
    @POST("user/anonymous")
    fun registerAnonymous(): hoM<XuSimpleNullResult<Me>>
}
