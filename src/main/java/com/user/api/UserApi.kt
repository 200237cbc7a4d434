/*
 * Declares Retrofit endpoints for account work: login by account, email, phone or code,
 * registration, binding a phone, email or account, password changes, profile edits and logout.
 * Most POSTs are form-encoded, so each @Field argument is sent as a name=value pair in the request
 * body. Methods only build Calls; a caller runs execute or enqueue and reads the result from the
 * XuSimple or SimpleData wrapper named in each return type.
 */
package com.user.api

import retrofit2.Call
import com.a.jet.data.SimpleData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {

    @FormUrlEncoded
    @POST("user/bindPhone")
    fun bindPhone(@Field("verifyCode") verifyCode: String,
                  @Field("phone") phone: String,
                  @Field("countryCode") countryCode: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("user/changePhonePassword")
    fun changePhonePassword(@Field("verifyCode") verifyCode: String,
                            @Field("newPassword") newPassword: String,
                            @Field("confirmNewPassword") confirmNewPassword: String): Call<XuSimpleNullResult<Me>>

    @FormUrlEncoded
    @POST("user/loginEmail")
    fun loginEmail(@Field("verifyCode") verifyCode: String,
                   @Field("email") email: String): Call<XuSimpleNullResult<Me>>

    /**
     * Both loginCode and exchangeCode send a single code field; this one's result is typed
     * Boolean, while exchangeCode's result holds a Me.
     */
    @FormUrlEncoded
    @POST("user/loginCode")
    fun loginCode(@Field("code") code: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("user/exchangeCode")
    fun exchangeCode(@Field("code") code: String): Call<XuSimpleNullResult<Me>>

    @FormUrlEncoded
    @POST("user/bindAccount")
    fun bindAccount(@Field("account") account: String,
                    @Field("password") password: String,
                    @Field("confirmPassword") confirmPassword: String): Call<XuSimpleNullResult<Me>>

    /**
     * The type value is passed through as given; sendPhoneCode takes the same type field plus
     * phone and countryCode.
     */
    @FormUrlEncoded
    @POST("user/codeEmail")
    fun sendEmailCode(@Field("type") type: String, @Field("email") email: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * This sends oldPassword where changePhonePassword and changeEmailPassword send verifyCode.
     */
    @FormUrlEncoded
    @POST("user/changeAccountPassword")
    fun changeAccountPassword(@Field("oldPassword") oldPassword: String,
                              @Field("newPassword") newPassword: String,
                              @Field("confirmNewPassword") confirmNewPassword: String): Call<XuSimpleNullResult<Me>>

    @FormUrlEncoded
    @POST("user/bindEmail")
    fun bindEmail(@Field("verifyCode") verifyCode: String,
                  @Field("email") email: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("user/edit/avatar")
    fun editAvatar(@Field("avatarId") avatarId: String): Call<XuSimpleNullResult<UserEditAvatar>>

    @GET("user/phoneCountryCode.capi")
    @Headers("X-CDN: 1")
    fun getPhoneCountryCodes(): Call<XuSimpleResult<MutableList<String>>>

    @FormUrlEncoded
    @POST("user/edit/nickname")
    fun editNickname(@Field("nickname") nickname: String): Call<XuSimpleNullResult<String>>

    @FormUrlEncoded
    @POST("user/changeEmailPassword")
    fun changeEmailPassword(@Field("verifyCode") verifyCode: String,
                            @Field("newPassword") newPassword: String,
                            @Field("confirmNewPassword") confirmNewPassword: String): Call<XuSimpleNullResult<Me>>

    @FormUrlEncoded
    @POST("user/regAccount")
    fun regAccount(@Field("account") account: String,
                   @Field("password") password: String,
                   @Field("confirmPassword") confirmPassword: String): Call<XuSimpleNullResult<Me>>

    /**
     * The result comes back in SimpleData, not the XuSimpleResult wrapper the other GETs use, so
     * callers unwrap it differently.
     */
    @GET("config/userAvatars.capi")
    @Headers("X-CDN: 1")
    fun getUserAvatars(): Call<SimpleData<MutableList<UserAvatar>>>

    @FormUrlEncoded
    @POST("user/codePhone")
    fun sendPhoneCode(@Field("type") type: String,
                      @Field("phone") phone: String,
                      @Field("countryCode") countryCode: String): Call<XuSimpleNullResult<Boolean>>

    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<Me>>

    @FormUrlEncoded
    @POST("user/loginAccount")
    fun loginAccount(@Field("account") account: String, @Field("password") password: String): Call<XuSimpleNullResult<Me>>

    @POST("user/accelerate")
    fun accelerate(): Call<XuSimpleNullResult<Boolean>>

    @POST("user/logout")
    fun logout(): Call<XuSimpleNullResult<Me>>

    @FormUrlEncoded
    @POST("user/loginPhone")
    fun loginPhone(@Field("verifyCode") verifyCode: String, @Field("phone") phone: String): Call<XuSimpleNullResult<Me>>

    /**
     * The same list as getPhoneCountryCodes, in the read-only form the bind phone screen takes.
     */
    @GET("user/phoneCountryCode.capi")
    @Headers("X-CDN: 1")
    fun loadPhoneList(): Call<XuSimpleResult<List<String>>>
}
