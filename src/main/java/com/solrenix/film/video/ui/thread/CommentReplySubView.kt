/*
 * Renders one reply inside a comment row's nested list and handles its reply, like and delete
 * clicks. onItemChanged stores the reply in the binding and registers the view with
 * activity-scoped like and delete binders keyed by reply id. setHasLike and setCanDelete update
 * the like and delete buttons. Like and delete requests go through ThreadApi by reply id. A
 * successful delete removes the reply from the parent RecyclerView's ItemListAdapter and hides an
 * enclosing container once the list is empty. A reply click posts a ThreadCommentEvent carrying
 * the parent comment id that CommentItemView copied in.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.quanerio.ThreadApi
import com.c.data.XuSimpleNullResult
import com.click.setDebounceClick as setSafeClickListener
import com.collection.indexOfFirstItem
import com.bradanix.ThreadCommentViewModel
import com.app.comment.ReplySubViewCanDeleteBinder
import com.app.comment.ReplySubViewLikeBinder
import com.pridalio.showToast
import com.velvinia.binding.ThreadCommentReplySubBinding
import com.app.adapter.ItemCallback
import android.view.ViewGroup.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.launchRequest
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentReply
import com.utils.findActivity
import com.util.dpToPx as dp
import com.views.showTipAction

class CommentReplySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {
    @JvmField
    val binding = ThreadCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These binder classes are separate from the comment row's, but come from the same activity
     * store; each !! throws if the context has no activity.
     */
    private val stateHasLike by ViewModelLazy(
        ReplySubViewLikeBinder::class,
        { findActivity(this.context)!!.viewModelStore },
        { findActivity(this.context)!!.defaultViewModelProviderFactory }
    )
    private val stateCanDelete by ViewModelLazy(
        ReplySubViewCanDeleteBinder::class,
        { findActivity(this.context)!!.viewModelStore },
        { findActivity(this.context)!!.defaultViewModelProviderFactory }
    )
    private val vmDetail by ViewModelLazy(
        ThreadCommentViewModel::class,
        { findActivity(this.context)!!.viewModelStore },
        { findActivity(this.context)!!.defaultViewModelProviderFactory }
    )
    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Vertical, with 8 dp of bottom padding and none on the other sides.
        orientation = VERTICAL
        setPadding(
            resources.dp(0).toInt(),
            resources.dp(0).toInt(),
            resources.dp(0).toInt(),
            resources.dp(8).toInt()
        )
        // A click anywhere on the row starts a reply; the like and delete buttons have their own
        // debounced handlers.
        setSafeClickListener(1000L) { onReplyClicked() }
        binding.btnLike.setSafeClickListener(1000L) { onLikeClicked() }
        binding.btnDelete.setSafeClickListener(1000L) { onDeleteClicked() }
    }

    override fun onItemChanged(value: Any) = onItemChanged(value as ThreadCommentReply)

    fun onItemChanged(item: ThreadCommentReply) {
        binding.commentReply = item
        // Applies the binding now, so the binder calls below act on views that already show this
        // reply.
        binding.executePendingBindings()
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    /**
     * Uses the same arithmetic as the comment row. For example, likeCount 2 with hasLike false and
     * nowHasLike true shows 3; a net count of 0 or less shows an empty label.
     */
    fun setHasLike(nowHasLike: Boolean) {
        binding.apply {
            val comment = commentReply
            if (comment != null) {
                var likeCount = comment.likeCount
                likeCount += when {
                    comment.hasLike && nowHasLike -> 0
                    comment.hasLike -> -1
                    nowHasLike -> 1
                    else -> 0
                }
                btnLike.text = if (likeCount > 0) likeCount.toString() else ""
            }
            btnLike.isSelected = nowHasLike
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    private fun onReplyClicked() {
        val value = binding.commentReply
        // The check value?.isDeleted != false is true for both null and true. So the method goes
        // on only when a reply is bound, is not deleted and is not in noReplyState.
        if (value?.isDeleted != false || value.noReplyState) {
            return
        }
        // commentId comes from the copy made in CommentItemView.onItemChanged, so the event names
        // both the parent comment and this reply.
        vmDetail.commentEvent.post(ThreadCommentEvent(value.commentId, value.id, value.user.nickname))
    }

    private fun onLikeClicked() {
        // The id is captured before the request, so the result updates the reply that was clicked
        // even if the view is rebound meanwhile.
        val id = binding.commentReply?.id ?: return
        val requestAction = ServiceLocator.getService(ThreadApi::class.java).likeComment(id)
        launchRequest(requestAction, findActivity(context)!!) { onLikeResult(id, it) }
    }

    private fun onDeleteClicked() {
        val id = binding.commentReply?.id ?: return
        val requestAction = ServiceLocator.getService(ThreadApi::class.java).deleteComment(id)
        launchRequest(requestAction, findActivity(context)!!) { onDeleteResult(id, it) }
    }

    private fun onLikeResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // data!! throws if a successful result carries no data.
            stateHasLike.setValue(result.data!!, id)
        }
        result.action?.let { showTipAction(it) }
    }

    // Removes the deleted reply from the parent list and hides the enclosing container once it is empty.
    private fun onDeleteResult(id: String, result: XuSimpleNullResult<*>) {
        if (result.isSuccess) {
            // Returns without a tip or toast unless this view sits directly in a RecyclerView
            // whose adapter is an ItemListAdapter.
            val listAdapter = (parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
            val items = listAdapter.items
            // Searches by type and id because positions may have shifted during the request; a
            // negative index skips the removal.
            val index = indexOfFirstItem(items) { it is ThreadCommentReply && it.id == id }
            if (index >= 0) {
                // Here delete state is cleared before the reply is removed from the list.
                stateCanDelete.setValue(false, id)
                items.removeAt(index)
                listAdapter.notifyItemRemoved(index)
                // When the last reply goes, the view three levels above is hidden; as? makes this
                // do nothing if that ancestor is not a ViewGroup.
                if (items.isEmpty()) {
                    (parent.parent.parent as? ViewGroup)?.isVisible = false
                }
            }
            // A tip action takes the place of the toast, on success here and on failure below.
            val action = result.action
            if (action != null) {
                showTipAction(action)
                return
            }
            showToast(R.string.common_comment_toast_review_delete_success)
            return
        }
        val action = result.action
        if (action != null) {
            showTipAction(action)
            return
        }
        showToast(R.string.common_comment_toast_review_delete_fail)
    }

    companion object {
        /** Read first by the reply handlers (a class-initialisation read); always 0. */
        const val ZERO_VALUE = 0

        /** The reply click and the like and delete results, as the reply handlers call them. */
        @JvmStatic
        fun onReplyClicked(view: CommentReplySubView, it: android.view.View) = view.onReplyClicked()

        @JvmStatic
        fun onLikeResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<Boolean>) = view.onLikeResult(id, result)

        @JvmStatic
        fun onDeleteResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<*>) = view.onDeleteResult(id, result)
    }
}
