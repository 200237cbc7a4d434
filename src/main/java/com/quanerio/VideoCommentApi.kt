/*
 * Declares the Retrofit requests for comments on a video: reading a comment list, a single comment
 * and its replies, and liking, posting and deleting comments or replies. Comments and replies have
 * separate like and delete routes, keyed by commentId or replyId. Every method returns a Call that
 * the caller must run.
 */
package com.quanerio

import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoCommentDetail
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentList
import com.solrenix.film.video.data.VideoCommentReply

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoCommentApi {

    @GET("video/comment/detail")
    fun commentDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Call<XuSimpleResult<VideoCommentDetail>>

    /**
     * Only this listing carries the static X-CDN header. next is sent verbatim, and an empty
     * string still yields an empty next= parameter.
     */
    @GET("video/comments.capi")
    @Headers("X-CDN: 1")
    fun comments(@Query("videoId") videoId: String,
                 @Query("next") next: String
    ): Call<XuSimpleResult<VideoCommentList>>

    /**
     * Replies come back wrapped in XuSimplePage rather than the XuSimpleResult used by the comment
     * list, so callers unwrap the two through different types.
     */
    @GET("video/comment/reply/list")
    fun replyList(@Query("commentId") commentId: String,
                  @Query("next") next: String
    ): Call<XuSimplePage<VideoCommentReply>>

    @FormUrlEncoded
    @POST("video/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/comment/reply/like")
    fun likeReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * The reply is decoded as the created VideoCommentItem rather than a Boolean like the like and
     * delete calls.
     */
    @FormUrlEncoded
    @POST("video/comment/post")
    fun postComment(@Field("videoId") videoId: String, @Field("content") content: String): Call<XuSimpleNullResult<VideoCommentItem>>

    /**
     * commentId and replyId are both always sent as form fields, even when the caller passes an
     * empty replyId.
     */
    @FormUrlEncoded
    @POST("video/comment/reply/post")
    fun postReply(@Field("commentId") commentId: String, @Field("replyId") replyId: String, @Field("content") content: String): Call<XuSimpleNullResult<VideoCommentReply>>

    @FormUrlEncoded
    @POST("video/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/comment/reply/delete")
    fun deleteReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * The video screens' name for postComment.
     */
    fun comment(videoId: String, content: String) = postComment(videoId, content)

    /**
     * The video screens' name for postReply.
     */
    fun reply(commentId: String, replyId: String, content: String) = postReply(commentId, replyId, content)
}
