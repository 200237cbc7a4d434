/*
 * Posts p1 as a comment on the bound activity's articleId through ArticleApi.postComment,
 * reporting success to ArticleCommentsCallback 2 and failure to 3.
 */
package com.solrenix.film.video.ui.article

import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleCommentsCallback
import com.ek1.enqueue
import com.ib2.ServiceLocator

class PostCommentFunction(receiver: Any) : kotlin.jvm.internal.FunctionReference(2,receiver,
    ArticleCommentsActivity::class.java,"postComment","postComment(Ljava/lang/String;I)V",0
),Function2<String,Int,Any?> {

    override fun invoke(p1: String, p2: Int) {
        // The receiver must be an ArticleCommentsActivity, or this cast throws ClassCastException.
        val activity = receiver as ArticleCommentsActivity
        val api = ServiceLocator.getService(ArticleApi::class.java)
        api.postComment(activity.articleId, p1).enqueue(activity, ArticleCommentsCallback(activity, 2)).apply {
            onError = ArticleCommentsCallback(activity, 3)
        }
    }
}
