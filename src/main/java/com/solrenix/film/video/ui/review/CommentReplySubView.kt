/*
 * Renders one reply under a comment, bound from a VideoCommentReply that already carries its
 * parent commentId. Tapping the row sends a reply event naming both ids, the like button requests
 * likeComment for the reply's id, and the delete button calls deleteComment. Results come back
 * through onLikeResult and onDeleteResult. Like and delete state sit in activity-scoped view
 * models keyed by reply id, which onItemChanged binds to after each rebind and the result handlers
 * update with setValue.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.quanerio.VideoCommentApi
import com.c.data.XuSimpleNullResult
import com.click.setDebouncedClick
import com.utils.findActivity
import com.velvinia.binding.ViewVideoCommentReplySubBinding
import com.app.adapter.ItemCallback
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.observe
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentReply
import com.lanvotro.CommentReplyItemCanDeleteViewModel
import com.lanvotro.CommentReplyItemHasLikeViewModel
import com.util.dpToPx
import com.ui.handleTipAction
import com.pridalio.ToastUtil
import com.video.AppViewModel

class CommentReplySubView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), ItemCallback {

    @JvmField val binding: ViewVideoCommentReplySubBinding = ViewVideoCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily from the hosting activity's store, so every reply row in that activity
     * shares these instances; first access throws if the context has no activity.
     */
    private val stateHasLike: CommentReplyItemHasLikeViewModel by ViewModelLazy(
        CommentReplyItemHasLikeViewModel::class,
        { findActivity(this@CommentReplySubView.context)!!.viewModelStore },
        { findActivity(this@CommentReplySubView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: CommentReplyItemCanDeleteViewModel by ViewModelLazy(
        CommentReplyItemCanDeleteViewModel::class,
        { findActivity(this@CommentReplySubView.context)!!.viewModelStore },
        { findActivity(this@CommentReplySubView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val vmDetail: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        { findActivity(this@CommentReplySubView.context)!!.viewModelStore },
        { findActivity(this@CommentReplySubView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = (SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL

        setPadding(0, 0, 0, resources.dpToPx(8).toInt())

        setDebouncedClick(1000L) {
            binding.reply?.also { item ->
                if (item.isDeleted || item.noReplyState) {
                    return@also
                }

                // commentId was filled in by CommentItemView when it copied the replies, so the
                // event names the parent comment and this reply.
                vmDetail.replyEvent.send(VideoCommentEvent(item.commentId, item.id, item.user.nickname))
            }
        }

        binding.btnLike.setDebouncedClick(1000L) {
            val id = binding.reply?.id ?: return@setDebouncedClick
            ServiceLocator.getService(VideoCommentApi::class.java).likeComment(id)
                .observe(findActivity(context)!!) { result -> onLikeResult(this, id, result) }
        }

        binding.btnDelete.setDebouncedClick(1000L) {
            binding.reply?.also {
                // The reply's id at click time is passed on, so the result is applied to that
                // reply even if the row is rebound before it returns.
                deleteComment(context, it.id) { result -> onDeleteResult(this, it.id, result) }
            }
        }
    }

    override fun onItemChanged(value: Any) {

        val item = value as VideoCommentReply
        binding.run {
            this.reply = item
            // Bindings are applied now, before the state view models are bound for this reply's
            // id.
            executePendingBindings()
            // 点赞
            stateHasLike.bindView(this@CommentReplySubView, item.id)
            stateCanDelete.bindView(this@CommentReplySubView, item.id)
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.apply {
            btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
        }
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.apply {
            reply?.also {
                // Same delta as in CommentItemView, leaving the item untouched. Example: likeCount
                // 3, hasLike true, nowHasLike true gives 3; likeCount 0, hasLike false, nowHasLike
                // false gives 0, shown as empty text.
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

        @JvmStatic fun onLikeResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<Boolean>) {
            if (result.isSuccess) {
                // A success with null data throws; any tip action runs in both outcomes.
                view.stateHasLike.setValue(result.data!!, id)
            }
            result.action?.also {
                handleTipAction(view, it)
            }
        }

        @JvmStatic fun onDeleteResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<*>) {
            if (result.isSuccess) {
                // Without a RecyclerView parent holding an ItemListAdapter the handler returns
                // before any tip or toast.
                val adapter = (view.parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
                val items = adapter.items
                val index = items.indexOfFirst {
                    (it as? VideoCommentReply)?.id == id
                }
                if (index >= 0) {
                    // The delete state for the id is cleared first, then the item is removed and
                    // notifyItemRemoved is called with the same index so positions stay
                    // consistent.
                    view.stateCanDelete.setValue(false, id)

                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)

                    // When the last reply goes, the ancestor two levels above the reply list is
                    // hidden, so no empty replies block remains.
                    if (items.isEmpty()) {
                        (view.parent.parent.parent as? ViewGroup)?.visibility = GONE
                    }
                }
                // If the id was not found, nothing is removed but the success message still shows;
                // a server action replaces the default toast.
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
    }
}
