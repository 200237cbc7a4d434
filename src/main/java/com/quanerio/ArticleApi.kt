/*
 * Declares the Retrofit endpoints for articles: the home list, article detail, its movie reviews,
 * and comment and reply threads with posting, liking and deleting. Each method only builds a Call,
 * and no request goes out until the caller executes or enqueues it. GET calls send their ids as
 * query parameters, and POST calls send form-encoded fields. The lists take a next string as a
 * paging cursor, and the .capi reads carry the static X-CDN: 1 header.
 */
package com.quanerio

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ArticleCommentDetail
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommentList
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.ArticleDetail
import com.solrenix.film.video.data.ArticleList
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Answers come wrapped in XuSimpleResult, XuSimplePage or XuSimpleNullResult. Every write here
 * (delete, like, post) uses XuSimpleNullResult.
 */
interface ArticleApi {

    // 获取文章评论回复
    @GET("article/comment/reply/list")
    fun listCommentReplies(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ArticleCommentReply>>

    // 获取资讯列表
    @Headers("X-CDN: 1")
    @GET("article/home.capi")
    fun getArticleList(
        @Query("next") next: String
    ): Call<XuSimpleResult<ArticleList>>

    // 获取影片 评论列表
    @GET("article/movieReviews")
    fun getMovieReviews(
        @Query("articleId") articleId: String
    ): Call<XuSimpleResult<List<ArticleCommon>>>

    // 获取评论列表
    @Headers("X-CDN: 1")
    @GET("article/comments.capi")
    fun getComments(
        @Query("articleId") articleId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<ArticleCommentList>>

    // 删除评论帖子
    @FormUrlEncoded
    @POST("article/comment/delete")
    fun deleteComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>

    //回复评论点赞
    @FormUrlEncoded
    @POST("article/comment/reply/like")
    fun likeReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 评论详情
    @GET("article/comment/detail")
    fun getCommentDetail(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ArticleCommentDetail>>

    // 评论点赞
    @FormUrlEncoded
    @POST("article/comment/like")
    fun likeComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 删除回复
    @FormUrlEncoded
    @POST("article/comment/reply/delete")
    fun deleteReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 回复评论
    @FormUrlEncoded
    @POST("article/comment/reply/post")
    fun postReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ArticleCommentReply>>

    // 发布评论
    @FormUrlEncoded
    @POST("article/comment/post")
    fun postComment(
        @Field("articleId") articleId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ArticleCommentItem>>

    // 获取文章详情
    @Headers("X-CDN: 1")
    @GET("article/detail.capi")
    fun getArticleDetail(
        @Query("articleId") articleId: String
    ): Call<XuSimpleResult<ArticleDetail>>

    // The article screen's names for the calls above: same paths, fields and answers.
    fun articleContent(articleId: String) = getArticleDetail(articleId)

    /**
     * Related content for an article is its movie-review list: the call goes to
     * article/movieReviews and yields a List<ArticleCommon>.
     */
    fun articleRelated(articleId: String) = getMovieReviews(articleId)

    /**
     * Passes next through unchanged, so its format is whatever article/comments.capi expects. The
     * request also carries the X-CDN header.
     */
    fun commentList(articleId: String, next: String) = getComments(articleId, next)

    /**
     * Sends commentId, replyId and content as form fields to article/comment/reply/post, and the
     * answer wraps an ArticleCommentReply.
     */
    fun replyComment(commentId: String, replyId: String, content: String) = postReply(commentId, replyId, content)

}
