/*
 * Renders one top-level video comment as a RecyclerView row: the bound VideoCommentItem drives the
 * data-bound layout, a nested reply list, and the like, delete, avatar and view-all buttons. Like
 * and delete state live in activity-scoped view models keyed by comment id. onItemChanged binds
 * the view to them after each rebind, and the companion result handlers write back through
 * setValue. onDeleteResult also removes deleted rows from the parent adapter, and both handlers
 * show a tip action or toast.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.adapter.SingleItemAdapter
import com.quanerio.VideoCommentApi
import com.c.data.XuSimpleNullResult
import com.click.setDebouncedClick
import com.utils.findActivity
import com.velvinia.binding.VideoCommentBinding
import com.app.adapter.ItemCallback
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.app.adapter.ViewClassItemType
import com.b.rv.itemtype.ViewHolder
import com.solrenix.film.video.data.VideoCommentReply
import com.recycler.setItems
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.observe
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentItem
import com.lanvotro.CommentItemCanDeleteViewModel
import com.lanvotro.CommentItemHasLikeViewModel
import com.util.dpToPx
import com.ui.handleTipAction
import com.pridalio.ToastUtil
import com.video.AppViewModel

class CommentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), ItemCallback {

    @JvmField val binding: VideoCommentBinding = VideoCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first use in init; each VideoCommentReply is shown in a CommentReplySubView and
     * bound through itemViewBind.
     */
    private val adapter by lazy {
        SingleItemAdapter(ViewClassItemType(VideoCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }

    /**
     * The three view models below are resolved lazily from the hosting activity's store, so all
     * rows in one activity share the same instances and keep per-id state there; first access
     * throws if no activity is found.
     */
    private val stateHasLike: CommentItemHasLikeViewModel by ViewModelLazy(
        CommentItemHasLikeViewModel::class,
        { findActivity(this@CommentItemView.context)!!.viewModelStore },
        { findActivity(this@CommentItemView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: CommentItemCanDeleteViewModel by ViewModelLazy(
        CommentItemCanDeleteViewModel::class,
        { findActivity(this@CommentItemView.context)!!.viewModelStore },
        { findActivity(this@CommentItemView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val vmDetail: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        { findActivity(this@CommentItemView.context)!!.viewModelStore },
        { findActivity(this@CommentItemView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = (SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = (HORIZONTAL)

        val padding = resources.dpToPx(12).toInt()
        setPadding(padding, padding, padding, padding)

        binding.btnViewAll.setDebouncedClick(1000L) { onItemClick(it, this, vmDetail) }

        binding.btnLike.setDebouncedClick(1000L) {
            // Clicks before a comment with an id is bound do nothing; the id is captured so the
            // result is applied to that comment even if the row is rebound meanwhile.
            val id = binding.comment?.id ?: return@setDebouncedClick
            ServiceLocator.getService(VideoCommentApi::class.java).likeComment(id)
                .observe(findActivity(context)!!) { result -> onLikeResult(this, id, result) }
        }

        binding.lytAvatar.setDebouncedClick(1000L) {
            onCanLikeClick(it, this)
        }

        binding.btnDelete.setDebouncedClick(1000L) {
            val id = binding.comment?.id ?: return@setDebouncedClick
            deleteComment(context, id) { result -> onDeleteResult(this, id, result) }
        }

        adapter.apply {
            binding.repliesList.setAdapter(this)
            binding.repliesList.setItemAnimator(null)
        }
    }

    override fun onItemChanged(value: Any) {

        // Throws ClassCastException if the adapter hands in anything other than a
        // VideoCommentItem.
        val item = value as VideoCommentItem
        binding.apply {
            this.comment = item
            if (item.replies.isEmpty()) {
                lytSub.visibility = GONE
            } else {
                // Each reply is copied with commentId set to this comment's id so
                // CommentReplySubView can send both ids in its reply event.
                adapter.setItems(item.replies.map {
                    // 为了方便子评论控件那边额外使用
                    it.copy(commentId = item.id)
                })
                lytSub.visibility = VISIBLE

                // Example: replyCount 5 shows the view-all button, while replyCount 2 hides it.
                btnViewAll.visibility = if (item.replyCount > 2) VISIBLE else GONE
            }
            // Applies the data binding now instead of at the next frame, so the layout reflects
            // this item before the state view models are bound for its id.
            executePendingBindings()

            stateHasLike.bindView(this@CommentItemView, item.id)
            stateCanDelete.bindView(this@CommentItemView, item.id)
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.apply {
            btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
        }
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.apply {
            comment?.also {
                // The bound item's likeCount and hasLike stay untouched; the shown count moves by
                // the change from hasLike to nowHasLike. Example: likeCount 5, hasLike false,
                // nowHasLike true gives 6; likeCount 1, hasLike true, nowHasLike false gives 0,
                // shown as empty text.
                val newLikeCount = it.likeCount + if (it.hasLike && nowHasLike) {
                    // 已赞，现在依然为赞
                    0
                } else if (it.hasLike) {
                    // 已赞，现在取消
                    -1
                } else if (nowHasLike) {
                    // 未赞，现在点赞
                    1
                } else {
                    0
                }
                btnLike.text = if (newLikeCount > 0) {
                    "$newLikeCount"
                } else {
                    ""
                }
            }
            btnLike.isSelected = nowHasLike
        }
    }

    companion object {
        /** Read by the Java click handlers before they use the view. */
        const val DEFAULT_VALUE = 0

        /** The click handlers' forms: the view first, then the clicked view. */
        @JvmStatic
        fun onCanLikeClick(comment: CommentItemView, it: View) = onCanLikeClick(it, comment)

        @JvmStatic
        fun onItemClick(comment: CommentItemView, it: View) = onItemClick(it, comment, comment.vmDetail)

        private fun onCanLikeClick(it: View, comment: CommentItemView) {
            comment.binding.apply {
                val item = this.comment
                // The reply event names this comment with an empty reply id, where a reply row
                // passes its own id.
                if (item?.id != null && item.canLikeX) {
                    comment.vmDetail.replyEvent.send(VideoCommentEvent(item.id, "", item.nickname))
                }
            }
        }

        @JvmStatic fun onLikeResult(view: CommentItemView, id: String, result: XuSimpleNullResult<Boolean>) {
            if (result.isSuccess) {
                // On success the server's boolean becomes the like state for this id, and null
                // data throws here; any tip action is handled whether or not the call succeeded.
                view.stateHasLike.setValue(result.data!!, id)
            }
            result.action?.also {
                handleTipAction(view, it)
            }
        }

        @JvmStatic fun onDeleteResult(view: CommentItemView, id: String, result: XuSimpleNullResult<*>) {
            if (result.isSuccess) {
                // Only rows whose parent is a RecyclerView with an ItemListAdapter are removed;
                // otherwise the handler returns before showing any tip or toast.
                val adapter = (view.parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
                val items = adapter.items
                val index = items.indexOfFirst {
                    (it as? VideoCommentItem)?.id == id
                }
                if (index >= 0) {
                    // The list changes before notifyItemRemoved so the adapter's positions match
                    // its items. If the id is not found, nothing is removed but the success
                    // message still shows.
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)

                    view.stateCanDelete.setValue(false, id)
                }
                result.action?.also {
                    handleTipAction(view, it)
                } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_success)
                }
            } else {
                result.action?.also {
                    handleTipAction(view, it)
                } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_fail)
                }
            }
        }

        private fun onItemClick(it: View, comment: CommentItemView, vm: AppViewModel) {
            comment.apply {
                binding.comment?.also { item ->
                    val id = item.id ?: return
                    if (item.isDeleted || item.adminState) {
                        return
                    }

                    vm.replyEvent.send(VideoCommentEvent(item.id, "", item.nickname))

                    // An empty url falls back to the detail route; for id 42 that is
                    // video/comment/detail?commentId=42.
                    val url = item.url.ifEmpty {
                        "video/comment/detail?commentId=" + id
                    }

                    val bundle = Bundle()
                    val uri = Uri.parse(url)
                    ToastUtil.openUri(
                        context, uri, bundle, null, uri
                    )
                }
            }
        }
    }

    /** The reply rows' binder (a reference to itemViewBind) that the adapter factories hand in. */
    class ItemViewBinder : (ViewHolder<*>, Any?) -> Unit {
        override fun invoke(p1: ViewHolder<*>, p2: Any?) = itemViewBind(p1, p2)
    }
}
