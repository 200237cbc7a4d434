package com.solrenix.film.video.ui.live

import com.quanerio.VodCommentApi

/* The film comment calls under the names the cinema screen makes them by. */

/** A page of the film's comments in this cinema, after the cursor next. */
fun VodCommentApi.commentList(vodId: String, next: String, cinemaId: String) = comments(vodId, next, cinemaId)

/** A reply to a comment (replyId empty: to the comment itself). */
fun VodCommentApi.reply(commentId: String, replyId: String, content: String, seek: Int) =
    postReply(commentId, replyId, content, seek)
