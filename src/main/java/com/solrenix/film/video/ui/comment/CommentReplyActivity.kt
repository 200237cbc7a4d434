package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.pridalio.ToastUtil
import com.solrenix.film.video.data.VodCommentReply

/** Opens a reply in the vod comment detail screen, on its parent comment with the reply in view. */
object CommentReplyActivity {
    @JvmStatic
    fun start(context: Context, reply: VodCommentReply) {
        val uri = Uri.parse("vod/comment/detail?commentId=" + reply.commentId + "&replyId=" + reply.id)
        ToastUtil.openUri(context, uri, Bundle(), null, uri)
    }
}
