/*
 * Row helpers for the article screens. The view models come from the host activity's store, so
 * every row of a screen shares one instance; a view with no host activity throws on first read. dp
 * truncates, so 3 dp at density 2.625 gives 7 px. Each like or delete request goes through
 * Logger2.request with the state. When the answer arrives, the row held under that id in the
 * state's weak views map is looked up and handed to the matching static handler; a collected row,
 * or one of another type, drops the answer.
 */
package com.solrenix.film.video.ui.article

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.ViewModel
import com.ib2.ServiceLocator
import androidx.lifecycle.ViewModelLazy
import com.ktx.hostActivity
import com.lanvotro.CanDeleteState
import com.lanvotro.HasLikeState
import com.lanvotro.ReplyCanDeleteState
import com.lanvotro.ReplyHasLikeState
import com.net.ping.ViewDataBinder
import com.quanerio.ArticleApi
import com.request.Logger2
import java.lang.ref.WeakReference

/** A view model of the row's activity, shared by every row of the screen. */
internal inline fun <reified VM : ViewModel> View.activityViewModels(): Lazy<VM> = ViewModelLazy(
    VM::class,
    { context.hostActivity()!!.viewModelStore },
    { context.hostActivity()!!.defaultViewModelProviderFactory },
    { context.hostActivity()!!.defaultViewModelCreationExtras }
)

/** A store of the rows' activity, shared by every row of the screen. */
internal inline fun <reified VM : ViewModel> View.viewModels(): Lazy<VM> = activityViewModels()

/** This many dp in whole pixels. */
internal val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The row currently bound to [id] in this store, if it is still alive. */
private fun ViewDataBinder.boundView(id: String): View? = (views[id] as? WeakReference<*>)?.get() as? View

/**
 * Looked up from ServiceLocator on every read; nothing is cached here.
 */
private val articleApi: ArticleApi
    get() = ServiceLocator.getService(ArticleApi::class.java)

/** Deletes the reply [id]; the answer goes to the sub-reply row bound to it. */
internal fun CanDeleteState.requestDelete(id: String) {
    // The row is looked up when the answer comes back, so if nothing is held under id any more the
    // result is ignored.
    Logger2.request(articleApi.deleteReply(id), this) { result ->
        (boundView(id) as? CommentReplySubView)?.let { CommentReplySubView.onDeleteResult(it, id, result) }
    }
}

/** Likes the reply [id]; the answer goes to the sub-reply row bound to it. */
internal fun HasLikeState.requestLike(id: String) {
    // Same lookup on answer, and only a CommentReplySubView takes the like result.
    Logger2.request(articleApi.likeReply(id), this) { result ->
        (boundView(id) as? CommentReplySubView)?.let { CommentReplySubView.onLikeResult(it, id, result) }
    }
}

/** Deletes the reply [id]; the answer goes to the reply row bound to it. */
internal fun ReplyCanDeleteState.requestDelete(id: String) {
    // Same delete request, but only a ReplyView receives the answer.
    Logger2.request(articleApi.deleteReply(id), this) { result ->
        (boundView(id) as? ReplyView)?.let { ReplyView.onDeleteResult(it, id, result) }
    }
}

/** Likes the reply [id]; the answer goes to the reply row bound to it. */
internal fun ReplyHasLikeState.requestLike(id: String) {
    // Only a ReplyView bound to id gets the like answer.
    Logger2.request(articleApi.likeReply(id), this) { result ->
        (boundView(id) as? ReplyView)?.let { ReplyView.onLikeResult(it, id, result) }
    }
}
