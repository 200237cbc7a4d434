/*
 * Declares the Retrofit endpoints for threads: the home list, thread and clip detail, and comment
 * and reply threads with posting, liking and deleting. Every method returns a Call that sends
 * nothing until it is executed or enqueued. GET calls send ids as query parameters, POST calls
 * send form-encoded fields, and the .capi reads add the static X-CDN: 1 header. The alias methods
 * at the end only delegate, so the paths and answer types live on the annotated methods.
 */
package com.quanerio

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ThreadCommentDetail
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadDetail
import com.solrenix.film.video.data.ThreadList
import com.solrenix.film.video.data.ThreadVideoDetail
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getThreadList sends tagId, seed and next together as query parameters. seed is an Int and goes
 * into the URL as its decimal text.
 */
interface ThreadApi {
    // 获取动态评论回复列表
    @GET("thread/comment/reply/list")
    fun listCommentReplies(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ThreadCommentReply>>

    // 获取动态详情
    @Headers("X-CDN: 1")
    @GET("thread/articleDetail.capi")
    fun getThreadDetail(
        @Query("threadId") threadId: String
    ): Call<XuSimpleResult<ThreadDetail>>

    // 发布评论
    @FormUrlEncoded
    @POST("thread/comment/post")
    fun postComment(
        @Field("threadId") threadId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentItem>>

    // 动态列表
    @Headers("X-CDN: 1")
    @GET("thread/home.capi")
    fun getThreadList(
        @Query("tagId") tagId: String,
        @Query("seed") seed: Int,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadList>>

    // 获取动态视频详情
    @Headers("X-CDN: 1")
    @GET("thread/clipDetail.capi")
    fun getClipDetail(
        @Query("threadId") threadId: String
    ): Call<XuSimpleResult<ThreadVideoDetail>>

    // 获取动态评论列表
    @Headers("X-CDN: 1")
    @GET("thread/comments.capi")
    fun getComments(
        @Query("threadId") threadId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadCommentList>>

    // 删除评论帖子
    @FormUrlEncoded
    @POST("thread/comment/delete")
    fun deleteComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>

    //回复评论点赞
    @FormUrlEncoded
    @POST("thread/comment/reply/like")
    fun likeReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 评论详情
    @GET("thread/comment/detail")
    fun getCommentDetail(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ThreadCommentDetail>>

    // 评论点赞
    @FormUrlEncoded
    @POST("thread/comment/like")
    fun likeComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 删除回复
    @FormUrlEncoded
    @POST("thread/comment/reply/delete")
    fun deleteReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 回复评论
    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun postReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>

    // The thread screens' names for the calls above: same paths, fields and answers. The first
    // page of a comment's replies is the comment detail around replyId; later pages follow next.
    fun firstPage(commentId: String, replyId: String) = getCommentDetail(commentId, replyId)

    /**
     * Passes next as given, and the answer is an XuSimplePage<ThreadCommentReply> from
     * thread/comment/reply/list. The first page comes back as a ThreadCommentDetail instead, so
     * callers handle two answer types.
     */
    fun nextPage(commentId: String, next: String) = listCommentReplies(commentId, next)

    /**
     * sendReply and reply below are identical: each returns a new postReply call, so changing one
     * leaves the other as it is.
     */
    fun sendReply(commentId: String, replyId: String, content: String) = postReply(commentId, replyId, content)

    /**
     * Uses the same form fields and XuSimpleNullResult<ThreadCommentReply> answer as sendReply.
     */
    fun reply(commentId: String, replyId: String, content: String) = postReply(commentId, replyId, content)

}
