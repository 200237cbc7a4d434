/*
 * Renders one reply row in a thread comment list and turns its taps into reply, like and delete
 * requests. The view takes ThreadCommentViewModel and the like and can-delete state holders from
 * the hosting activity's ViewModelStore, so every row shares those instances with the activity.
 * Each request's result comes back through a static handler in the companion object. That handler
 * updates the shared state and the adapter list, then tells the user with a toast or a tip action.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter as BaseItemAdapter
import com.c.data.XuSimpleNullResult
import com.click.setDebounceClick as blockClicks
import com.velvinia.binding.ViewThreadCommentReplyBinding as ViewReplyBinding
import com.obvara.EventCenter.post as postEvent
import com.ktx.scanForActivity
import com.app.comment.ReplyViewCanDeleteBinder as CanDeleteState
import com.app.comment.ReplyViewLikeBinder as HasLikeState
import com.app.adapter.ItemCallback as ItemView
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadReplyEvent
import com.bradanix.ThreadCommentViewModel
import com.pridalio.withToast
import com.views.showTipAction

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemView {
    @JvmField
    val binding = ViewReplyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved on first access from scanForActivity cast to ComponentActivity, so the host must be
     * a ComponentActivity or the cast throws. With the default key and the same store, this is the
     * instance that viewModels() gives ThreadCommentDetailActivity.
     */
    private val vm by ViewModelLazy(
        ThreadCommentViewModel::class,
        { (this.context.scanForActivity() as ComponentActivity).viewModelStore },
        { (this.context.scanForActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )
    /**
     * Built from the same store and factory as vm, so the like flag for each reply id is shared
     * with the activity's likeState, as the can-delete flags below are with its deleteState.
     */
    private val stateHasLike by ViewModelLazy(
        HasLikeState::class,
        { (this.context.scanForActivity() as ComponentActivity).viewModelStore },
        { (this.context.scanForActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )
    private val stateCanDelete by ViewModelLazy(
        CanDeleteState::class,
        { (this.context.scanForActivity() as ComponentActivity).viewModelStore },
        { (this.context.scanForActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )
    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun handleDeleteResult(
            view: ReplyView,
            id: String,
            it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // If this view has no RecyclerView parent with a BaseItemAdapter, the method
                // returns here and shows no toast at all.
                val adapter = (view.parent as? RecyclerView)?.adapter as? BaseItemAdapter ?: return
                val items = adapter.items
                // Matches on the id captured at click time, so the row removed is the deleted
                // reply even if this view has been rebound to another item since.
                val index = items.indexOfFirst { item -> (item as? ThreadCommentReply)?.id == id }
                if (index >= 0) {
                    // The delete flag for the id is cleared before the row goes. An index of -1
                    // skips removal and the update event, but the toast below still shows.
                    view.stateCanDelete.setValue(false, id)
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    postEvent("eventUpdateReplyThread")
                }
                // A server action, when present, replaces the default toast in both branches.
                val action = it.action
                if (action == null) {
                    view.withToast(R.string.common_comment_toast_review_delete_success)
                } else {
                    view.showTipAction(action)
                }
            } else {
                val action = it.action
                if (action == null) {
                    view.withToast(R.string.common_comment_toast_review_delete_fail)
                } else {
                    view.showTipAction(action)
                }
            }
        }

        /** The reply click under the name the reply handlers call. */
        @JvmStatic
        fun onReplyClick(view: ReplyView, it: View) = handleReplyClick(view, it)

        @JvmStatic
        fun handleReplyClick(view: ReplyView, it: View) {
            val item = view.binding.mItem ?: return
            if (item.isDeleted || item.noReplyState) {
                return
            }
            // The event carries the reply id and author nickname. ThreadCommentDetailActivity
            // observes replyEvent and opens its reply dialog with it.
            val event = ThreadReplyEvent(item.id, item.user.nickname)
            view.vm.replyEvent.post(event)
        }

        @JvmStatic
        fun handleLikeResult(
            view: ReplyView,
            id: String,
            it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // On success, data must hold the new like flag for the id, because a null throws
                // here. The tip action is shown whether or not the call succeeded.
                view.stateHasLike.setValue(it.data!!, id)
            }
            val action = it.action
            if (action != null) {
                view.showTipAction(action)
            }
        }
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.HORIZONTAL
        // The 12dp padding on all sides applies only inside the detail screen.
        if (context.scanForActivity() is ThreadCommentDetailActivity) {
            setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            )
        }
        // Row taps, like and delete all go through blockClicks with a 1000 ms window.
        blockClicks(1000L) {
            handleReplyClick(this, it)
        }
        binding.btnLike.blockClicks(1000L) {
            // Without a bound item the tap does nothing; the captured id ties the result to that
            // reply.
            val id = binding.mItem?.id ?: return@blockClicks Unit
            vm.like(id) { result -> handleLikeResult(this, id, result) }
        }
        binding.btnDelete.blockClicks(1000L) {
            val id = binding.mItem?.id ?: return@blockClicks Unit
            vm.delete(context, id) { result -> handleDeleteResult(this, id, result) }
        }
    }

    /**
     * The cast throws if anything other than a ThreadCommentReply is passed.
     */
    override fun onItemChanged(value: Any) = onItemChanged(value as ThreadCommentReply)

    fun onItemChanged(item: ThreadCommentReply) {
        // binding.mItem is set before the state holders receive this view, so setHasLike and the
        // click handlers read the new item.
        binding.setItem(item)
        binding.executePendingBindings()
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        //删除按钮
        binding.btnDelete.visibility = if (nowCanDelete) View.VISIBLE else View.GONE
    }

    fun setHasLike(nowHasLike: Boolean) {
        //点赞按钮
        val item = binding.mItem
        if (item != null) {
            var count = item.likeCount
            // The count changes only when the requested state differs from the item's bound state.
            // For example, hasLike false, likeCount 4 and nowHasLike true gives 5, while hasLike
            // true, likeCount 1 and nowHasLike false gives 0, which shows as empty text. The item
            // is never changed, so every toggle starts again from the bound values.
            val nothingHappened = item.hasLike && nowHasLike || !item.hasLike && !nowHasLike
            if (!nothingHappened) {
                if (item.hasLike) count-- else count++
            }
            binding.btnLike.text = if (count > 0) count.toString() else ""
        }
        binding.btnLike.isSelected = nowHasLike
    }
}
