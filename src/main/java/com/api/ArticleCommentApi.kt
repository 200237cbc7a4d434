/*
 * Retrofit declarations for a comment's detail, its reply pages and posting a reply. Each method
 * returns an unstarted Call that the caller executes or enqueues.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ArticleCommentDetail
import com.solrenix.film.video.data.ArticleCommentReply
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The article comment detail screen's endpoints: the comment with its first replies, the next
 * reply pages, and a reply to the comment or to one of its replies. Same server paths as
 * com.quanerio.ArticleApi.
 */
interface ArticleCommentApi {

    /**
     * Both ids are sent as query parameters.
     */
    @GET("article/comment/detail")
    fun getReplyDetail(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ArticleCommentDetail>>

    /**
     * next is sent as a query value to pick the page wanted.
     */
    @GET("article/comment/reply/list")
    fun getReplyList(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ArticleCommentReply>>

    /**
     * Retrofit requires FormUrlEncoded for Field parameters. The three values go in the POST body
     * as form fields.
     */
    @FormUrlEncoded
    @POST("article/comment/reply/post")
    fun sendReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ArticleCommentReply>>
}
