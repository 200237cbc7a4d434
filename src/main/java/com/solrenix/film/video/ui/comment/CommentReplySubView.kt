/*
 * Shows one sub-reply in a vertical layout with a like button and a delete button, and opens the
 * reply screen when the row is tapped. Like and delete state live in two holders fetched from the
 * host activity's ViewModelStore. onItemChanged binds each holder to the current item's id.
 * Results of like and delete requests come back through the static companion handlers, which write
 * the outcome into those holders and, on delete, remove the item from the hosting RecyclerView's
 * adapter. setHasLike and setCanDelete turn a boolean state into the button text, selection and
 * visibility.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.app.adapter.ItemCallback
import com.c.data.XuSimpleNullResult
import com.click.setOnClick
import com.ralnenor.ReplySubViewCanDeleteSetter as SubReplyCanDeleteState
import com.ralnenor.ReplySubViewLikeSetter as SubReplyHasLikeState
import com.velvinia.binding.VodCommentReplySubBinding
import com.utils.findActivity
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.live.CinemaActivity
import com.util.dpToPx as dp2px
import com.uiext.handleAction
import com.pridalio.ToastUtil
import androidx.lifecycle.ViewModelLazy as ViewScopedLazy

class CommentReplySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    companion object {

        /**
         * Applies a like result: on success the returned data, asserted non-null, becomes the
         * liked state for this id in the shared holder. Any action attached to the result is
         * handled whether the request succeeded or not.
         */
        @JvmStatic fun onLikeResult(view: CommentReplySubView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                view.stateHasLike.setValue(it.data!!, id)
            }
            it.action?.let { view.handleAction(it) }
        }

        @JvmStatic fun onDeleteResult(view: CommentReplySubView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                // The adapter is found only when this view sits directly in a RecyclerView whose
                // adapter is an ItemListAdapter; otherwise the method returns before handling the
                // action or showing the success toast.
                val adapter = when (val parent = view.parent) {
                    is RecyclerView -> {
                        parent.adapter
                    }
                    else -> null
                } as? ItemListAdapter ?: return
                val ids = adapter.items
                // The item is looked up by id, not by position, because the list may have shifted
                // between the request and its result. An index of -1 means the item is already
                // gone, and the list is left untouched.
                val index = ids.indexOfFirst { item -> (item as? VodCommentReply)?.id == id }
                if (index >= 0) {
                    // Cleared before removal so the shared holder no longer marks this id as
                    // deletable.
                    view.stateCanDelete.setValue(false, id)
                    ids.removeAt(index)
                    // Notifying with the same index keeps the adapter in step with the removeAt
                    // just made on its backing list.
                    adapter.notifyItemRemoved(index)
                    if (ids.isEmpty()) {
                        // No sub replies left: hide the enclosing container
                        (view.parent.parent.parent as? ViewGroup)?.visibility = View.GONE
                    }
                }
                // An action carried by the result replaces the default toast; the toast appears
                // only when there is no action.
                it.action?.let { view.handleAction(it) } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_success)
                }
            } else {
                it.action?.let { view.handleAction(it) } ?: run {
                    ToastUtil.showToast(view, R.string.common_comment_toast_review_delete_fail)
                }
            }
        }

    }

    @JvmField val binding = VodCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily from the host activity's ViewModelStore, so every sub-reply view in one
     * activity shares the same instance. On first access the context must lead to a
     * ComponentActivity, or the cast throws.
     */
    private val stateHasLike: SubReplyHasLikeState by ViewScopedLazy(
        SubReplyHasLikeState::class,
        { (findActivity(this@CommentReplySubView.context) as ComponentActivity).viewModelStore },
        { (findActivity(this@CommentReplySubView.context) as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: SubReplyCanDeleteState by ViewScopedLazy(
        SubReplyCanDeleteState::class,
        { (findActivity(this@CommentReplySubView.context) as ComponentActivity).viewModelStore },
        { (findActivity(this@CommentReplySubView.context) as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Only the bottom gets padding, 10dp converted to pixels; the other three sides are 0.
        val paddingStart = resources.dp2px(0).toInt()
        val paddingTop = resources.dp2px(0).toInt()
        val paddingEnd = resources.dp2px(0).toInt()
        val paddingBottom = resources.dp2px(10).toInt()
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // Inside CinemaActivity the row itself takes no tap. Elsewhere, a tap on a bound reply
        // that is not marked deleted opens CommentReplyActivity for it.
        if (findActivity(context) !is CinemaActivity) {
            setOnClick(1000L) {
                val vodCommentReply = binding.vodCommentReply ?: return@setOnClick
                if (vodCommentReply.isDeleted) {
                    return@setOnClick
                }
                CommentReplyActivity.start(context, vodCommentReply)
            }
        }
        binding.btnLike.setOnClick(1000L) {
            val vodCommentReply = binding.vodCommentReply ?: return@setOnClick
            val id = vodCommentReply.id
            // The id is captured at tap time, so a result that arrives after this view is rebound
            // to another item still updates the reply that was liked.
            stateHasLike.tryLike(id) { result -> onLikeResult(this, id, result) }
        }
        binding.btnDelete.setOnClick(1000L) {
            val vodCommentReply = binding.vodCommentReply ?: return@setOnClick
            val id = vodCommentReply.id
            // Deletion is requested only after the user confirms in the dialog; cancel just
            // dismisses it.
            AlertDialog.Builder(context)
                .setPositiveButton(R.string.common_comment_negative_confirm) { dialog, which ->
                    stateCanDelete.tryDelete(id) { result -> onDeleteResult(this, id, result) }
                }
                .setNegativeButton(R.string.common_comment_positive_cancel, null)
                .create()
                .show()
        }
    }

    /**
     * Rebinds a recycled view. executePendingBindings applies the new item at once, and then both
     * holders are bound to the new id. The value must be a VodCommentReply, or the cast throws.
     */
    override fun onItemChanged(value: Any) {
        val item = value as VodCommentReply
        binding.vodCommentReply = item
        binding.executePendingBindings()
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.vodCommentReply?.let {
            // Exclusive or: true only when the new state differs from the hasLike stored in the
            // item.
            val currentHasLike = nowHasLike && !it.hasLike || it.hasLike && !nowHasLike
            // Example: likeCount 5 stored with hasLike false gives 6 for nowHasLike true and 5 for
            // false; stored hasLike true with nowHasLike false gives 4.
            val count = it.likeCount + when {
                !currentHasLike -> 0
                it.hasLike -> -1
                else -> 1
            }
            // A count of zero or below shows empty text instead of a number.
            binding.btnLike.text = when {
                count > 0 -> count.toString()
                else -> ""
            }
        }
        // Selection is updated even when no item is bound.
        binding.btnLike.isSelected = nowHasLike
    }

}
