/*
 * Declares the Retrofit requests for comments on a vod. They mirror the video comment routes but
 * add a cinemaId to the list request and a seek value to new comments and replies. Every method
 * returns a Call that does nothing until the caller executes or enqueues it.
 */
package com.quanerio

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommentDetail
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.data.VodCommentReply

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VodCommentApi {

    @GET("vod/comment/detail")
    fun commentDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Call<XuSimpleResult<VodCommentDetail>>

    /**
     * cinemaId is a required String and is always sent, e.g. an empty id produces cinemaId= in the
     * query.
     */
    @GET("vod/comments.capi")
    @Headers("X-CDN: 1")
    fun comments(@Query("vodId") vodId: String,
                 @Query("next") next: String,
                 @Query("cinemaId") cinemaId: String
    ): Call<XuSimpleResult<VodCommentList>>

    /**
     * Replies are wrapped in XuSimplePage, unlike the XuSimpleResult of the comment list above.
     */
    @GET("vod/comment/reply/list")
    fun replyList(@Query("commentId") commentId: String,
                  @Query("next") next: String
    ): Call<XuSimplePage<VodCommentReply>>

    @FormUrlEncoded
    @POST("vod/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("vod/comment/reply/like")
    fun likeReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * seek travels as a form field next to content, e.g. seek = 125 sends seek=125.
     */
    @FormUrlEncoded
    @POST("vod/comment/post")
    fun postComment(@Field("vodId") vodId: String, @Field("content") content: String, @Field("seek") seek: Int): Call<XuSimpleNullResult<VodCommentItem>>

    /**
     * commentId and replyId are both always sent, along with the same Int seek field as
     * postComment.
     */
    @FormUrlEncoded
    @POST("vod/comment/reply/post")
    fun postReply(@Field("commentId") commentId: String, @Field("replyId") replyId: String, @Field("content") content: String, @Field("seek") seek: Int): Call<XuSimpleNullResult<VodCommentReply>>

    @FormUrlEncoded
    @POST("vod/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("vod/comment/reply/delete")
    fun deleteReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>
}
