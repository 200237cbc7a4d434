/*
 * Groups a thread with its comment items and a next token.
 */
package com.solrenix.film.video.data

data class ThreadCommentList(
   val thread:ThreadCommentThread,
   val next:String = "",
   val items:List<ThreadCommentItem> = emptyList()
)
