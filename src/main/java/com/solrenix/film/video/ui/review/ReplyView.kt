/*
 * Shows one VideoCommentReply as a horizontal row in a reply list, with its like and delete
 * buttons driven by two shared state view models keyed by reply id. onItemChanged puts the reply
 * into the data-binding layout and registers the row with both state models under the reply's id,
 * while setHasLike and setCanDelete redraw the buttons. The companion functions take the row as a
 * parameter. onReplyClick posts a reply event, onLikeResult records a successful like in the like
 * state, and onDeleteResult removes the reply from the enclosing RecyclerView's adapter list when
 * the server reports success.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.pridatec.actions.CommentClickHandler as DeleteClickListener
import com.velvinia.binding.ViewVideoCommentReplySubBinding
import com.c.data.XuSimpleNullResult
import com.click.ClickUtils
import com.common.DefaultExtrasProducer
import com.obvara.EventCenter as EventSender
import com.utils.findActivity
import com.app.adapter.ItemCallback
import com.adapter.ItemListAdapter as BaseListAdapter
import com.video.comment.ReplyViewHandler as ReplyClickListener
import com.video.comment.ReplyActivityProvider as ReplyViewModelOwner
import com.video.comment.CommentViewModel as VideoCommentDetailViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.data.VideoReplyEvent
import com.lanvotro.DeleteStateViewModel
import com.lanvotro.LikeStateViewModel
import com.tips.TipActionHandler
import com.pridalio.ToastUtil

/**
 * 评论回复Items
 */
class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    /**
     * Inflated into this layout at construction, before the init block, which attaches click
     * handlers to binding.btnLike and binding.btnDelete.
     */
    @JvmField val binding: ViewVideoCommentReplySubBinding =
        ViewVideoCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The three view models are resolved lazily, on first use, so no owner lookup happens while
     * the row is being constructed.
     */
    private val vm: VideoCommentDetailViewModel by ViewModelLazy(
        VideoCommentDetailViewModel::class,
        { ReplyViewModelOwner(this, 0).invoke() as ViewModelStore },
        { ReplyViewModelOwner(this, 1).invoke() as ViewModelProvider.Factory },
        DefaultExtrasProducer(14)
    )

    private val stateHasLike: LikeStateViewModel by ViewModelLazy(
        LikeStateViewModel::class,
        { ReplyViewModelOwner(this, 2).invoke() as ViewModelStore },
        { ReplyViewModelOwner(this, 3).invoke() as ViewModelProvider.Factory },
        DefaultExtrasProducer(14)
    )

    private val stateCanDelete: DeleteStateViewModel by ViewModelLazy(
        DeleteStateViewModel::class,
        { ReplyViewModelOwner(this, 4).invoke() as ViewModelStore },
        { ReplyViewModelOwner(this, 5).invoke() as ViewModelProvider.Factory },
        DefaultExtrasProducer(14)
    )

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // The 12dp padding on all sides applies only when the row is hosted by the comment detail
        // screen.
        if (findActivity(context) is VideoCommentDetailActivity) {
            setPadding(
                TipActionHandler.dp2px(resources, 12).toInt(),
                TipActionHandler.dp2px(resources, 12).toInt(),
                TipActionHandler.dp2px(resources, 12).toInt(),
                TipActionHandler.dp2px(resources, 12).toInt()
            )
        }
        // The whole row, the like button and the delete button each ignore repeat clicks within a
        // 1000 ms window.
        ClickUtils.throttleClick(this, 1000L, ReplyClickListener(this, 0))

        ClickUtils.throttleClick(binding.btnLike, 1000L, ReplyClickListener(this, 1))

        ClickUtils.throttleClick(binding.btnDelete, 1000L, DeleteClickListener(this, context, 15))
    }

    override fun onItemChanged(value: Any) {
        // Throws ClassCastException if the adapter hands this row anything other than a
        // VideoCommentReply.
        val item = value as VideoCommentReply
        binding.setReply(item)
        // Applies the binding at once rather than on the next frame, so a recycled row shows the
        // new reply immediately.
        binding.executePendingBindings()
        // Registered under the reply id, so a later state change for that id is routed to this
        // row.
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility =
            if (nowCanDelete) View.VISIBLE else View.GONE
    }


    fun setHasLike(nowHasLike: Boolean) {
        binding.reply?.let {
            val likeSize: Int = it.likeCount
            // likeCount reflects the reply's own hasLike, so the count shifts by the change. With
            // 5 likes and hasLike false, passing true shows 6; with hasLike true, passing false
            // shows 4.
            val sum =
                if (it.hasLike == nowHasLike) 0 else {
                    if (it.hasLike) -1 else 1
                }
            val result = likeSize + sum
            // A count of zero or less shows an empty label rather than "0".
            binding.btnLike.text = if (result > 0) result.toString() else ""
        }
        // The selected state is set even when no reply is bound.
        binding.btnLike.isSelected = nowHasLike
    }

    companion object {
        /** Read by the Java click handlers before they use the view. */
        const val DEFAULT_VALUE = 0

        /** The result of the like request sent from ReplyViewHandler. */
        @JvmStatic
        fun onSubmitResult(replyView: ReplyView, key: String, it: XuSimpleNullResult<*>) = onLikeResult(replyView, key, it)

        /*
        点击回复评论
         */
        @JvmStatic
        fun onReplyClick(replyView: ReplyView, view: View) {
            val data = replyView.binding.reply
            // Deleted replies and replies with noReplyState set do not start a reply; the event
            // carries the reply id and the author's nickname.
            if (data != null && !data.isDeleted && !data.noReplyState) {
                replyView.vm.events.post(VideoReplyEvent(data.id, data.user.nickname))
            }
        }

        /*
        点赞结果
         */
        @JvmStatic
        fun onLikeResult(replyView: ReplyView, key: String, it: XuSimpleNullResult<*>) {
            // Only a successful result updates the like state, and it throws if that result
            // carries null data; any action is handled whether or not the request succeeded.
            it.takeIf { it.isSuccess }?.let {
                replyView.stateHasLike.setValue(it.data!!, key)
            }
            it.action?.let {
                TipActionHandler.handle(replyView, it)
            }
        }

        /*
        删除回复结果
         */
        @JvmStatic
        fun onDeleteResult(replyView: ReplyView, key: String, it: XuSimpleNullResult<*>) {
            // On failure the server's action tip wins, otherwise the generic delete-failed toast
            // shows, and nothing is removed.
            if (!it.isSuccess) {
                it.action?.let {
                    TipActionHandler.handle(replyView, it)
                } ?: ToastUtil.show(
                    replyView,
                    R.string.common_comment_toast_review_delete_fail
                )
                return
            }
            val recyclerView = replyView.parent as? RecyclerView
            // If the row is not inside a RecyclerView whose adapter is a BaseListAdapter, the
            // function returns without removing the item or showing the success toast.
            val adapter = recyclerView?.adapter as? BaseListAdapter ?: return
            val list = adapter.items
            // Each item is cast to VideoCommentReply, so an adapter holding other types would
            // throw here.
            val index = list.indexOfFirst {
                (it as VideoCommentReply).id == key
            }
            // If no item matches the key, nothing is removed, but the success tip below still
            // shows.
            if (index >= 0) {
                // Clears the delete state for the key, then removes the item and notifies at that
                // same index, which keeps the list and the adapter in step.
                replyView.stateCanDelete.setValue(false, key)
                list.removeAt(index)
                adapter.notifyItemRemoved(index)
                EventSender.send("eventUpdateReplyVideo")
            }
            it.action?.let {
                TipActionHandler.handle(replyView, it)
            } ?: ToastUtil.show(
                replyView,
                R.string.common_comment_toast_review_delete_success
            )

        }
    }
}
