/*
 * Posts a reply from the dialog. It presents itself as a two-argument reference to the activity's
 * reply method. invoke sends the content through sendReply, with separate success and error
 * handlers on the activity.
 */
package com.solrenix.film.video.ui.article

import com.api.ArticleCommentApi
import com.selvirix.callbacks.ArticleCommentDetailHandler
import com.ib2.ServiceLocator as ServiceCreator
import com.request.RequestLauncher

/** The reply dialog's send action (a function reference, as the dialog takes it). */
class ReplyHandler(private val receiver: ArticleCommentDetailActivity) : kotlin.jvm.internal.FunctionReference(
    2, receiver, ArticleCommentDetailActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
), (String, String) -> Any? {
    /**
     * Argument order differs from invoke's own. sendReply gets the view model's commentId first,
     * then the passed commentId, then content, so swapping the parameters sends the text to the
     * wrong target.
     */
    override fun invoke(content: String, commentId: String) {
        val articleId = receiver.articleViewModel.commentId
        RequestLauncher.launch(
            ServiceCreator.create(ArticleCommentApi::class.java)
                .sendReply(articleId, commentId, content), receiver,
            ArticleCommentDetailHandler(
                receiver,
                2
            )
        ).onError = ArticleCommentDetailHandler(
            receiver,
            3
        )
    }
}
