/*
 * Holds a reply id and a nickname together as one immutable value.
 */
package com.solrenix.film.video.data

data class ArticleReplyEvent(
    val replyId:String,
    val nickname:String
)
