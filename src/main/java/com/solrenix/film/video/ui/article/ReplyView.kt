/*
 * Row of like, delete and reply controls for a first-level reply, bound to an ArticleCommentReply
 * by its adapter. Taps follow the same flow as the nested reply view: they go to view-scoped state
 * holders keyed by the reply id, and the companion handlers apply the server result. The
 * differences are a horizontal layout and 12dp padding only inside ArticleCommentDetailActivity. A
 * reply tap emits an ArticleReplyEvent on the view model's errorState. A successful delete sends
 * eventUpdateReplyArticle through EventCenter instead of hiding an enclosing container.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.selvirix.callbacks.ArticleViewModel
import com.c.data.XuSimpleNullResult
import com.app.adapter.ItemCallback
import com.click.clickWithTrigger
import com.utils.findActivity
import com.velvinia.binding.ViewArticleCommentReplyBinding
import com.obvara.EventCenter
import com.pridalio.showToast
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleReplyEvent
import com.lanvotro.ReplyCanDeleteState
import com.lanvotro.ReplyHasLikeState
import com.tips.TipActionHandler
import com.widget.SizeLayoutParams

/**
 * 点赞 跟回复 相关的小icon
 */
class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    /**
     * Inflated straight into this view with attachToRoot set to true.
     */
    @JvmField val binding = ViewArticleCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Activity-scoped, so the reply event leaves this row.
     */
    private val vm: ArticleViewModel by activityViewModels()
    private val stateHasLike: ReplyHasLikeState by viewModels()
    /**
     * Both state holders are rebound to the current reply id in onItemChanged.
     */
    private val stateCanDelete: ReplyCanDeleteState by viewModels()

    init {
        layoutParams = SizeLayoutParams(
            SizeLayoutParams.MATCH_PARENT, SizeLayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayoutCompat.HORIZONTAL
        //详情页面 的一级回复的点赞与回复 与原来界面的不同padding
        if (findActivity(context) is ArticleCommentDetailActivity) {
            setPadding(
                12.dp, 12.dp, 12.dp, 12.dp
            )
        }


        // 删掉
        binding.btnDelete.clickWithTrigger(1000L) {
            // Throttled to one tap per 1000 ms. The !! requires onItemChanged to have bound a
            // reply first.
            stateCanDelete.requestDelete(binding.reply!!.id)
        }
        // 回复
        clickWithTrigger(1000L) {
            // The whole row acts as the reply button.
            onReplyClick(this, it)
        }
        // 点赞
        binding.btnLike.clickWithTrigger(1000L) {
            stateHasLike.requestLike(binding.reply!!.id)
        }
    }

    override fun onItemChanged(data: Any) {
        val reply = data as ArticleCommentReply
        binding.reply = reply
        // The binding is flushed immediately so a recycled row shows the new reply before its
        // state is rebound.
        binding.executePendingBindings()
        stateHasLike.bindView(this, reply.id)
        stateCanDelete.bindView(this, reply.id)
    }


    fun setCanDelete(nowCanDelete: Boolean) {
        // GONE collapses the space the button used.
        binding.btnDelete.visibility = if (nowCanDelete) View.VISIBLE else View.GONE
    }

    /**
     * The label is derived from the reply's original values. With likeCount 3 and hasLike false, a
     * true state shows 4. With likeCount 1 and hasLike true, a false state gives 0, shown as an
     * empty label. isSelected is set even when no reply is bound.
     */
    fun setHasLike(nowHasLike: Boolean) {
        val reply = binding.reply
        if (reply != null) {
            val likeCount =
                reply.likeCount + if (reply.hasLike == nowHasLike) {
                    0
                } else {
                    if (reply.hasLike) {
                        -1
                    } else {
                        1
                    }
                }
            binding.btnLike.text = if (likeCount > 0) {
                likeCount.toString()
            } else {
                ""
            }
        }
        binding.btnLike.isSelected = nowHasLike
    }


    companion object Handlers {
        /** onDeleteResult and onLikeResult under the names the Java result handlers call. */
        @JvmStatic
        fun handleDeleteResult(targetView: ReplyView, reviewId: String?, it: XuSimpleNullResult<*>) =
            onDeleteResult(targetView, reviewId, it)

        @JvmStatic
        fun handleLikeResult(targetView: ReplyView, reviewId: String?, it: XuSimpleNullResult<*>) =
            onLikeResult(targetView, reviewId, it)

        //回复
        @JvmStatic
        fun onReplyClick(
            targetView: ReplyView,
            v: View,
        ) {
            targetView.binding.reply?.let {
                if (it.isDeleted || it.noReplyState) {
                    //不可操作状态
                    return
                }
                // The event carries the reply id and the author's nickname. Deleted replies and
                // replies in noReplyState returned above without emitting anything.
                targetView.vm.errorState.emit(
                    ArticleReplyEvent(
                        it.id, it.user.nickname
                    )
                )
            }
        }

        //删除请求结果
        @JvmStatic
        fun onDeleteResult(
            targetView: ReplyView,
            reviewId: String?, it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // If the parent is not a RecyclerView with an ItemListAdapter, the handler returns
                // before any toast.
                val listView = targetView.parent as? RecyclerView
                val adapter = listView?.adapter as? ItemListAdapter ?: return
                val list = adapter.items
                // Matches by the reviewId argument, not by this view's bound reply. Only the first
                // matching row is removed.
                val index = list.indexOfFirst { item -> (item as? ArticleCommentReply)?.id == reviewId }
                if (index >= 0) {
                    targetView.stateCanDelete.setValue(false, reviewId)
                    list.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Sent only when a row was actually removed.
                    EventCenter.send("eventUpdateReplyArticle")
                }
                // A server-provided action takes the place of the default success or failure
                // toast.
                it.action?.let { action ->
                    TipActionHandler.handle(targetView, action)
                } ?: let {
                    targetView.showToast(R.string.common_comment_toast_review_delete_success)
                }
                return
            }
            it.action?.let { action ->
                TipActionHandler.handle(targetView, action)
            } ?: let {
                targetView.showToast(R.string.common_comment_toast_review_delete_fail)
            }

        }

        //点赞结果
        @JvmStatic
        fun onLikeResult(
            targetView: ReplyView,
            reviewId: String?, it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // data is asserted non-null on success and becomes the like state for reviewId. On
                // failure, only the optional action runs.
                targetView.stateHasLike.setValue(it.data!!, reviewId)
            }
            it.action?.let {
                TipActionHandler.handle(targetView, it)
            }
        }

    }
}
