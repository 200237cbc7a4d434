/*
 * Shows one top-level reply in a horizontal layout with like and delete buttons. A tap on the row
 * sends a reply event through the activity-scoped CommentViewModel. That same view model sends the
 * like and delete requests. Results return through the static companion handlers, which update two
 * state holders that onItemChanged binds to the current item's id. A successful delete also
 * removes the item from the hosting RecyclerView's adapter and posts an update event. setHasLike
 * and setCanDelete turn the boolean state into the button text, selection and visibility.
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
import com.pridatec.actions.CommentViewModel
import com.ralnenor.ReplyViewCanDeleteSetter as ReplyCanDeleteState
import com.ralnenor.ReplyViewLikeSetter as ReplyHasLikeState
import com.velvinia.binding.ViewVodCommentReplyBinding
import com.obvara.EventCenter.post as postEvent
import com.utils.findActivity
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodReplyEvent
import com.util.dpToPx as dp2px
import com.uiext.handleAction
import com.pridalio.ToastUtil
import androidx.lifecycle.ViewModelLazy as ViewScopedLazy

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    companion object {
        /** Read by the Java click handlers before they use the view. */
        const val defaultType = 0

        @JvmStatic
        fun onReplyClicked(view: ReplyView, it: View) = onReplyClick(view, it)

        /**
         * Does nothing when no comment is bound, or when the comment is deleted or in its no-reply
         * state. Otherwise it sends a VodReplyEvent with the comment id and the author's nickname.
         */
        private fun onReplyClick(view: ReplyView, it: View) {
            val vodCommentReply = view.binding.comment ?: return
            if (vodCommentReply.isDeleted || vodCommentReply.noReplyState) {
                return
            }
            view.vm.replyEvent.send(
                VodReplyEvent(vodCommentReply.id, vodCommentReply.user.nickname)
            )
        }

        /**
         * On success the returned data, asserted non-null, becomes the liked state for this id;
         * any attached action is handled in either case.
         */
        @JvmStatic fun onLikeResult(view: ReplyView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                view.stateHasLike.setValue(it.data!!, id)
            }
            it.action?.let { view.handleAction(it) }
        }

        @JvmStatic fun onDeleteResult(view: ReplyView, id: String, it: XuSimpleNullResult<*>) {
            if (it.isSuccess) {
                // Returns early, with no action handled and no toast, unless this view's direct
                // parent is a RecyclerView with an ItemListAdapter.
                val adapter = when (val parent = view.parent) {
                    is RecyclerView -> {
                        parent.adapter
                    }
                    else -> null
                } as? ItemListAdapter ?: return
                val ids = adapter.items
                // Matched by id because positions may have shifted while the request was pending;
                // -1 means the item is already gone.
                val index = ids.indexOfFirst { item -> (item as? VodCommentReply)?.id == id }
                if (index >= 0) {
                    view.stateCanDelete.setValue(false, id)
                    ids.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Posted only when an item was actually removed. This view does not hide its
                    // container when the list becomes empty.
                    postEvent("eventUpdateReplyVod")
                }
                // An action carried by the result takes the place of the default success or
                // failure toast.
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

    @JvmField val binding = ViewVodCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fetched from the host activity's ViewModelStore, so all reply views in one activity share
     * it. Here it sends the reply events and the like and delete requests.
     */
    private val vm: CommentViewModel by ViewScopedLazy(
        CommentViewModel::class,
        { (findActivity(this@ReplyView.context) as ComponentActivity).viewModelStore },
        { (findActivity(this@ReplyView.context) as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateHasLike: ReplyHasLikeState by ViewScopedLazy(
        ReplyHasLikeState::class,
        { (findActivity(this@ReplyView.context) as ComponentActivity).viewModelStore },
        { (findActivity(this@ReplyView.context) as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: ReplyCanDeleteState by ViewScopedLazy(
        ReplyCanDeleteState::class,
        { (findActivity(this@ReplyView.context) as ComponentActivity).viewModelStore },
        { (findActivity(this@ReplyView.context) as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // Padding of 15dp on every side is applied only inside VodCommentDetailActivity; elsewhere
        // the row has none.
        if (findActivity(context) is VodCommentDetailActivity) {
            val paddingHorizontal = resources.dp2px(15).toInt()
            val paddingVertical = resources.dp2px(15).toInt()
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
        // Row taps and the Java-facing onReplyClicked go through the same onReplyClick path.
        setOnClick(1000L) { onReplyClick(this, it) }
        binding.btnLike.setOnClick(1000L) {
            val vodCommentReply = binding.comment ?: return@setOnClick
            if (vodCommentReply.isDeleted) {
                return@setOnClick
            }
            val id = vodCommentReply.id
            // The id captured here is passed to onLikeResult, so the result updates the reply that
            // was tapped even if the view has been rebound since.
            vm.tryLike(id) { result -> onLikeResult(this, id, result) }
        }
        binding.btnDelete.setOnClick(1000L) {
            val vodCommentReply = binding.comment ?: return@setOnClick
            val id = vodCommentReply.id
            // tryDelete runs only from the confirm button; cancel just dismisses the dialog.
            AlertDialog.Builder(context)
                .setPositiveButton(R.string.common_comment_negative_confirm) { dialog, which ->
                    vm.tryDelete(id) { result -> onDeleteResult(this, id, result) }
                }
                .setNegativeButton(R.string.common_comment_positive_cancel, null)
                .create()
                .show()
        }
    }

    /**
     * The value must be a VodCommentReply. The binding is flushed at once so the new item shows
     * before both holders are rebound to its id.
     */
    override fun onItemChanged(value: Any) {
        val item = value as VodCommentReply
        binding.comment = item
        binding.executePendingBindings()
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.comment?.let {
            // Exclusive or: true when the new state differs from the item's stored hasLike.
            val currentHasLike = nowHasLike && !it.hasLike || it.hasLike && !nowHasLike
            // Example: stored likeCount 3 with hasLike true gives 2 for nowHasLike false and 3 for
            // true; stored hasLike false with nowHasLike true gives 4.
            val count = it.likeCount + when {
                !currentHasLike -> 0
                it.hasLike -> -1
                else -> 1
            }
            // A count of zero or less leaves the like button without text.
            binding.btnLike.text = when {
                count > 0 -> count.toString()
                else -> ""
            }
        }
        binding.btnLike.isSelected = nowHasLike
    }

}
