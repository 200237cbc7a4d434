package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.app.adapter.ViewClassItemType
import com.c.data.XuSimpleNullResult
import com.click.ClickUtils
import com.obvara.EventCenter.post as postEvent
import com.ib2.ServiceLocator
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.peldero.LoadMoreAdapter
import com.pridatec.actions.CommentItemResultHandler
import com.pridatec.actions.CommentItemViewClickHandler
import com.pridatec.actions.CommentItemViewProvider
import com.pridatec.actions.CommentViewModel
import com.quanerio.VodCommentApi
import com.ralnenor.CommentItemCanDeleteSetter
import com.ralnenor.CommentItemLikeSetter
import com.request.RequestHelper
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodReplyEvent
import com.uiext.handleAction
import com.pridalio.ToastUtil
import com.utils.findActivity
import com.velvinia.binding.ViewVodCommentBinding
import com.app.adapter.ItemCallback

/**
 * One vod comment row with its first replies. Like and can-delete flags live in activity-scoped
 * stores keyed by comment id; the click bodies are in CommentItemViewClickHandler.
 */
class CommentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), ItemCallback {

    @JvmField
    val binding: ViewVodCommentBinding = ViewVodCommentBinding.inflate(LayoutInflater.from(context), this, true)

    private val replyAdapter = LoadMoreAdapter(
        ViewClassItemType(VodCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind)
    )

    private val stateHasLike: CommentItemLikeSetter by ViewModelLazy(
        CommentItemLikeSetter::class, { CommentItemViewProvider(this, 1).invoke() as ViewModelStore },
        { CommentItemViewProvider(this, 0).invoke() as ViewModelProvider.Factory }, { CreationExtras.Empty }
    )

    private val stateCanDelete: CommentItemCanDeleteSetter by ViewModelLazy(
        CommentItemCanDeleteSetter::class, { CommentItemViewProvider(this, 3).invoke() as ViewModelStore },
        { CommentItemViewProvider(this, 2).invoke() as ViewModelProvider.Factory }, { CreationExtras.Empty }
    )

    private val vm: CommentViewModel by ViewModelLazy(
        CommentViewModel::class, { CommentItemViewProvider(this, 5).invoke() as ViewModelStore },
        { CommentItemViewProvider(this, 4).invoke() as ViewModelProvider.Factory }, { CreationExtras.Empty }
    )

    private var canDelete = false

    init {
        orientation = VERTICAL
        // The binding needs the replies box as the layout's first view; it shows under the comment.
        removeView(binding.replyLayout)
        addView(binding.replyLayout)
        binding.repliesList.adapter = replyAdapter
        binding.repliesList.itemAnimator = null
        replyAdapter.setHasFooter(false)
        ClickUtils.setThrottledClick(binding.contentLayout, 1000L, CommentItemViewClickHandler(this, 0))
        ClickUtils.setThrottledClick(binding.replyLayout, 1000L, CommentItemViewClickHandler(this, 1))
        ClickUtils.setThrottledClick(binding.nameText, 1000L, CommentItemViewClickHandler(this, 2))
        ClickUtils.setThrottledClick(binding.actionLayout, 1000L, CommentItemViewClickHandler(this, 3))
        // Only a comment the user may delete answers a long press, with a confirm dialog.
        binding.contentLayout.setOnLongClickListener {
            val id = binding.mCommentItem?.id
            if (!canDelete || id == null) return@setOnLongClickListener false
            AlertDialog.Builder(context)
                .setMessage(R.string.common_dialog_delete_review)
                .setPositiveButton(R.string.common_comment_negative_confirm) { _, _ ->
                    findActivity(context)?.let {
                        RequestHelper.launch(
                            ServiceLocator.getService(VodCommentApi::class.java).deleteComment(id),
                            it, CommentItemResultHandler(this, id, 0)
                        ).callback = CommentItemViewClickHandler(this, 4)
                    }
                }
                .setNegativeButton(R.string.common_comment_positive_cancel, null)
                .show()
            true
        }
    }

    override fun onItemChanged(value: Any) {

        val item = value as VodCommentItem
        binding.setCommentItem(item)
        binding.executePendingBindings()
        binding.replyLayout.visibility = if (item.replies.isEmpty()) GONE else VISIBLE
        replyAdapter.setItems(item.replies, false, true)
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    /** Opens the detail screen of the bound comment; deleted comments stay closed. */
    fun openDetail() {
        val item = binding.mCommentItem ?: return
        if (item.isDeleted) return
        val uri = Uri.parse("vod/comment/detail?commentId=" + item.id)
        ToastUtil.openUri(context, uri, Bundle(), null, uri)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        canDelete = nowCanDelete
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.mCommentItem?.let {
            // likeCount already counts the item's own hasLike; only a flip changes the count.
            val count = it.likeCount + when {
                it.hasLike == nowHasLike -> 0
                it.hasLike -> -1
                else -> 1
            }
            binding.nameText.text = if (count > 0) count.toString() else ""
        }
        binding.nameText.isSelected = nowHasLike
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun onLikeResult(view: CommentItemView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                view.stateHasLike.setValue(it.data!!, id)
            }
            it.action?.let { view.handleAction(it) }
        }

        @JvmStatic
        fun onDeleteResult(view: CommentItemView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                val adapter = (view.parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
                val items = adapter.items
                val index = items.indexOfFirst { item -> (item as? VodCommentItem)?.id == id }
                if (index >= 0) {
                    view.stateCanDelete.setValue(false, id)
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    postEvent("eventUpdateReplyVod")
                }
                it.action?.let { view.handleAction(it) } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_success)
                }
            } else {
                it.action?.let { view.handleAction(it) } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_fail)
                }
            }
        }

        /** Replying to a comment sends its id and author to the screen's reply dialog. */
        @JvmStatic
        fun onReplyClicked(view: CommentItemView, it: View) {
            val item = view.binding.mCommentItem ?: return
            if (item.isDeleted || item.noReplyState) return
            view.vm.replyEvent.send(VodReplyEvent(item.id, item.nickname))
        }
    }
}
