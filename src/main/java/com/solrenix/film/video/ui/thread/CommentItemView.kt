/*
 * Renders one thread comment row with a preview of its replies, and turns clicks into reply, like
 * and delete actions. The list binds an item through onItemChanged. That stores the item in the
 * binding, fills a nested reply list and registers the row with two activity-scoped binders keyed
 * by the comment id. setHasLike and setCanDelete apply like and delete state to the row. Like and
 * delete requests go through ThreadApi via launchRequest; their results update the binders or
 * remove the row from its parent RecyclerView's ItemListAdapter. Reply clicks post a
 * ThreadCommentEvent on the shared ThreadCommentViewModel.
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
import com.adapter.SingleItemAdapter
import com.app.adapter.ViewClassItemType
import com.adapterext.setItems
import com.quanerio.ThreadApi
import com.c.data.XuSimpleNullResult
import com.click.setDebounceClick as setSafeClickListener
import com.collection.indexOfFirstItem
import com.bradanix.ThreadCommentViewModel
import com.bradanix.CommentItemCallback
import com.app.comment.CommentCanDeleteBinder
import com.app.comment.CommentLikeBinder
import com.pridalio.showToast
import com.velvinia.binding.ViewThreadCommentBinding
import com.app.adapter.ItemCallback
import com.app.adapter.ViewBindingAdapter.itemViewBind
import android.view.ViewGroup.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.launchRequest
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentReply
import com.utils.createSynchronizedLazy
import com.utils.findActivity
import com.util.dpToPx as dp
import com.views.showTipAction

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {
    @JvmField
    val binding = ViewThreadCommentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each row has its own reply adapter, made on first use; it shows each ThreadCommentReply in a
     * CommentReplySubView bound through itemViewBind.
     */
    private val adapter by createSynchronizedLazy {
        SingleItemAdapter(ViewClassItemType(ThreadCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }
    /**
     * All three view models come from the hosting activity's store, so every row in that activity
     * shares the same instances; each !! throws if the context has no activity.
     */
    private val stateHasLike by ViewModelLazy(
        CommentLikeBinder::class,
        { findActivity(this.context)!!.viewModelStore },
        { findActivity(this.context)!!.defaultViewModelProviderFactory }
    )
    private val stateCanDelete by ViewModelLazy(
        CommentCanDeleteBinder::class,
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
        orientation = HORIZONTAL
        val padding = resources.dp(12).toInt()
        setPadding(padding, padding, padding, padding)
        // A click on the row itself goes to CommentItemCallback with this view and 0; the avatar
        // and view-all clicks both go to onItemClick.
        setSafeClickListener(1000L, CommentItemCallback(this, 0))
        binding.btnViewAll.setSafeClickListener(1000L) {
            onItemClick()
        }
        binding.btnLike.setSafeClickListener(1000L) {
            onLikeClicked()
        }
        binding.lytAvatar.setSafeClickListener(1000L) {
            onItemClick()
        }
        binding.btnDelete.setSafeClickListener(1000L) { onDeleteClicked() }
        binding.imageList.adapter = adapter
        // With no item animator, replacing the reply list is not animated.
        binding.imageList.itemAnimator = null
    }

    override fun onItemChanged(value: Any) = onItemChanged(value as ThreadCommentItem)

    fun onItemChanged(item: ThreadCommentItem) {
        binding.comment = item
        if (item.replies.isNotEmpty()) {
            // Each reply is copied with this comment's id as its commentId. A reply click in
            // CommentReplySubView then posts its event under the parent comment.
            adapter.setItems(item.replies.map { it.copy(commentId = item.id) })
            binding.lytSub.isVisible = true
            // View-all shows only when replyCount exceeds two: 3 shows it, 2 hides it.
            binding.btnViewAll.isVisible = item.replyCount > 2
        } else {
            binding.lytSub.isVisible = false
        }
        // Applies the binding now rather than on a later frame, so the binder calls below act on
        // views that already show this item.
        binding.executePendingBindings()
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    /**
     * Adjusts the item's likeCount by the change from its stored hasLike to the new state. For
     * example, count 5 with hasLike true and nowHasLike false shows 4, and count 0 with neither
     * shows an empty label. Selection is set even when no comment is bound.
     */
    fun setHasLike(nowHasLike: Boolean) {
        val comment = binding.comment
        if (comment != null) {
            var likeCount = comment.likeCount
            likeCount += when {
                comment.hasLike && nowHasLike -> 0
                comment.hasLike -> -1
                nowHasLike -> 1
                else -> 0
            }
            binding.btnLike.text = if (likeCount > 0) likeCount.toString() else ""
        }
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    private fun onItemClick() {
        // A reply event is posted only when canLikeX is true, with an empty reply id and the
        // comment author's nickname.
        if (binding.comment?.id == null) {
            return
        }
        val comment = binding.comment
        if (comment != null && comment.canLikeX) {
            vmDetail.commentEvent.post(ThreadCommentEvent(comment.id, "", comment.nickname))
        }
    }

    private fun onLikeClicked() {
        // The id is captured now and passed to the result handler. A row rebound to another item
        // while the request runs still updates the state of the id that was liked.
        val id = binding.comment?.id ?: return
        val requestAction = ServiceLocator.getService(ThreadApi::class.java).likeComment(id)
        launchRequest(requestAction, findActivity(context)!!) { onLikeResult(id, it) }
    }

    private fun onDeleteClicked() {
        val id = binding.comment?.id ?: return
        val requestAction = ServiceLocator.getService(ThreadApi::class.java).deleteComment(id)
        launchRequest(requestAction, findActivity(context)!!) { onDeleteResult(id, it) }
    }

    private fun onLikeResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // data!! throws if a successful result carries no data; the returned like state is
            // stored for this id in the shared binder.
            stateHasLike.setValue(result.data!!, id)
        }
        // Any tip action is shown, whether the request succeeded or failed.
        result.action?.let { showTipAction(it) }
    }

    // Removes the deleted comment from the adapter of the parent list.
    private fun onDeleteResult(id: String, result: XuSimpleNullResult<*>) {
        if (result.isSuccess) {
            // If this row is not a direct child of a RecyclerView with an ItemListAdapter, the
            // method returns here and shows neither a tip nor a toast.
            val listAdapter = (parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
            val items = listAdapter.items
            // Searches by type and id instead of using a stored position, since the list may have
            // changed while the request ran; a negative index means the comment is gone and
            // nothing is removed.
            val index = indexOfFirstItem(items) { it is ThreadCommentItem && it.id == id }
            if (index >= 0) {
                // The item is removed from the backing list before notifyItemRemoved, so the
                // adapter's count matches what RecyclerView is told.
                items.removeAt(index)
                listAdapter.notifyItemRemoved(index)
                // Records for this id that it can no longer be deleted.
                stateCanDelete.setValue(false, id)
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
        /** Read first by the row handlers (a class-initialisation read); always 0. */
        @JvmField
        val `$r8$clinit` = 0

        /** The like click and the like and delete results, as the row handlers call them. */
        @JvmStatic
        fun onLikeClicked(view: CommentItemView, it: android.view.View) = view.onLikeClicked()

        @JvmStatic
        fun onLikeResult(view: CommentItemView, id: String, result: XuSimpleNullResult<Boolean>) = view.onLikeResult(id, result)

        @JvmStatic
        fun onDeleteResult(view: CommentItemView, id: String, result: XuSimpleNullResult<*>) = view.onDeleteResult(id, result)
    }
}
