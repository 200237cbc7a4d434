package com.solrenix.film.video.ui.comment

import com.c.data.XuSimpleNullResult
import com.event.EventLiveData
import com.ib2.ApiCall
import com.ib2.ServiceLocator
import com.pridatec.actions.CommentViewModel
import com.quanerio.VodCommentApi
import com.ralnenor.ReplySubViewCanDeleteSetter
import com.ralnenor.ReplySubViewLikeSetter
import com.request.Logger2

/** The actions run once a request ends, either way. */
internal val ApiCall<*>.finishCallbacks: ArrayList<() -> Any?>
    get() = finallyActions

/** The reply target a row picks, observed by the screen that opens the reply dialog. */
@Suppress("UNCHECKED_CAST")
internal val CommentViewModel.replyEvent: EventLiveData<Any?>
    get() = repliesLiveData as EventLiveData<Any?>

/** Likes the reply [id]; [onResult] gets the server's answer. */
internal fun CommentViewModel.tryLike(id: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
    Logger2.request(ServiceLocator.getService(VodCommentApi::class.java).likeReply(id), this, onResult)
}

/** Deletes the reply [id]; [onResult] gets the server's answer. */
internal fun CommentViewModel.tryDelete(id: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
    Logger2.request(ServiceLocator.getService(VodCommentApi::class.java).deleteReply(id), this, onResult)
}

/** Likes the sub-reply [id] from its like-state store; [onResult] gets the server's answer. */
internal fun ReplySubViewLikeSetter.tryLike(id: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
    Logger2.request(ServiceLocator.getService(VodCommentApi::class.java).likeReply(id), this, onResult)
}

/** Deletes the sub-reply [id] from its can-delete store; [onResult] gets the server's answer. */
internal fun ReplySubViewCanDeleteSetter.tryDelete(id: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
    Logger2.request(ServiceLocator.getService(VodCommentApi::class.java).deleteReply(id), this, onResult)
}
