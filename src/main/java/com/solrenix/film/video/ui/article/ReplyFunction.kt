/*
 * Sends a reply through ArticleApi.postReply for the bound ArticleCommentsActivity, with
 * ArticleCommentsCallback 0 on success and 1 on failure.
 */
package com.solrenix.film.video.ui.article

import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleCommentsCallback
import com.ek1.enqueue
import com.ib2.ServiceLocator

class ReplyFunction(receiver: Any) : kotlin.jvm.internal.FunctionReference(2,receiver,
    ArticleCommentsActivity::class.java,"reply","reply(Ljava/lang/String;Ljava/lang/String;)V",0
),Function2<String,String,Any?> {

    override fun invoke(p1: String, p2: String) {
        val activity = receiver as ArticleCommentsActivity
        val api = ServiceLocator.getService(ArticleApi::class.java)
        // Argument order differs from invoke's: p2 goes first, an empty string second and p1
        // third.
        api.postReply(p2,"",p1).enqueue(activity,
            ArticleCommentsCallback(activity, 0)
        ).apply {
            onError = ArticleCommentsCallback(activity, 1)
        }
    }
}
