/*
 * Shows one nested reply in a comment's reply list and handles its delete, like and reply taps.
 * Delete and like taps go to view-scoped state holders keyed by the reply id. The companion
 * handlers then take the server result: they update that state, remove the row from the parent
 * RecyclerView's adapter, and show a tip action or a toast. onItemChanged must run before any tap,
 * because the click lambdas read binding.reply with a non-null assertion. A reply tap does nothing
 * here; it emits an ArticleCommentEvent on the activity-scoped view model.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.selvirix.callbacks.ArticleViewModel
import com.c.data.XuSimpleNullResult
import com.app.adapter.ItemCallback
import com.click.clickWithTrigger
import com.velvinia.binding.ArticleCommentReplySubBinding
import com.pridalio.showToast
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentReply
import com.lanvotro.CanDeleteState
import com.lanvotro.HasLikeState
import com.tips.TipActionHandler
import com.widget.SizeLayoutParams

/**
 * 评论 回复 详情页 child view
 */
class CommentReplySubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayoutCompat.
     */
    @JvmField val binding = ArticleCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Scoped to this view and rebound to the current reply id on every onItemChanged.
     */
    private val stateHasLike: HasLikeState by viewModels()
    private val stateCanDelete: CanDeleteState by viewModels()
    /**
     * Activity-scoped, so events emitted here are visible outside this list row.
     */
    private val vmDetail: ArticleViewModel by activityViewModels()

    init {
        layoutParams = SizeLayoutParams(
            SizeLayoutParams.MATCH_PARENT, SizeLayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayoutCompat.VERTICAL
        // The 8dp bottom padding separates consecutive replies.
        setPadding(
            0.dp, 0.dp, 0.dp, 8.dp
        )

        // 删掉
        binding.btnDelete.clickWithTrigger(1000L) {
            // Throttled to one tap per 1000 ms. The !! throws if no reply has been bound yet.
            stateCanDelete.requestDelete(binding.reply!!.id)
        }
        // 回复
        clickWithTrigger(1000L) {
            // The whole row is the reply target. onReplyClick ignores taps on deleted replies and
            // on replies in noReplyState.
            onReplyClick(this, it)
        }
        // 点赞
        binding.btnLike.clickWithTrigger(1000L) {
            stateHasLike.requestLike(binding.reply!!.id)
        }
    }

    /**
     * executePendingBindings applies the data at once, so a recycled row does not briefly show the
     * previous reply before the state holders are rebound to the new id.
     */
    override fun onItemChanged(data: Any) {
        val reply = data as ArticleCommentReply
        binding.reply = reply
        binding.executePendingBindings()
        stateHasLike.bindView(this, reply.id)
        stateCanDelete.bindView(this, reply.id)

    }


    fun setCanDelete(nowCanDelete: Boolean) {
        // GONE rather than INVISIBLE, so a hidden delete button takes no space.
        binding.btnDelete.visibility = if (nowCanDelete) View.VISIBLE else View.GONE
    }

    /**
     * The count is computed from the reply's original hasLike and likeCount, not from the current
     * label. With likeCount 5 and hasLike false, liking shows 6 and unliking shows 5 again. With
     * likeCount 1 and hasLike true, unliking gives 0, which shows an empty label. isSelected is
     * still updated when no reply is bound.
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
        fun handleDeleteResult(targetView: CommentReplySubView, reviewId: String?, it: XuSimpleNullResult<*>) =
            onDeleteResult(targetView, reviewId, it)

        @JvmStatic
        fun handleLikeResult(targetView: CommentReplySubView, reviewId: String?, it: XuSimpleNullResult<*>) =
            onLikeResult(targetView, reviewId, it)

        //子评论 删除结果
        @JvmStatic
        fun onDeleteResult(
            targetView: CommentReplySubView,
            userId: String?,
            it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // This works only when the view is a direct child of the RecyclerView. Otherwise
                // the return leaves the list untouched and also skips the success toast.
                val listView = targetView.parent as? RecyclerView
                val adapter = listView?.adapter as? ItemListAdapter ?: return
                val list = adapter.items
                // The row is found by the id passed in, not by this view's bound reply. Duplicate
                // ids remove only the first match.
                val index = list.indexOfFirst { item -> (item as? ArticleCommentReply)?.id == userId }
                if (index >= 0) {
                    // The delete state for that id is cleared before the row is removed.
                    targetView.stateCanDelete.setValue(false, userId)
                    list.removeAt(index)
                    // notifyItemRemoved right after removeAt keeps adapter positions in step with
                    // the list.
                    adapter.notifyItemRemoved(index)

                    // 没有回复时隐藏整个回复区域
                    if (list.isEmpty()) {
                        (targetView.parent.parent.parent as? ViewGroup)?.visibility = View.GONE
                    }
                }
                // A server-provided action replaces the default toast. The failure path below
                // follows the same rule.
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

        //点赞
        @JvmStatic
        fun onLikeResult(
            targetView: CommentReplySubView,
            reviewId: String?, it: XuSimpleNullResult<*>
        ) {
            if (it.isSuccess) {
                // On success, data is asserted non-null and becomes the new like state for
                // reviewId. On failure, the state stays as it was.
                targetView.stateHasLike.setValue(it.data!!, reviewId)
            }
            it.action?.let {
                TipActionHandler.handle(targetView, it)
            }
        }

        //回复
        @JvmStatic
        fun onReplyClick(
            targetView: CommentReplySubView,
            v: View,
        ) {
            targetView.binding.reply?.let {
                if (it.isDeleted || it.noReplyState) {
                    //不可操作状态
                    return
                }
                // The event carries the parent commentId, the reply id and the author's nickname.
                targetView.vmDetail.loadingState.emit(
                    ArticleCommentEvent(
                        it.commentId, it.id, it.user.nickname
                    )
                )
            }

        }
    }
}
