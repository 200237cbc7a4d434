/*
 * Renders one comment row, bound through onItemChanged, with its replies in a nested list of
 * CommentReplySubView rows. The like and delete buttons send requests for the bound comment's id.
 * onLikeResult stores the returned like flag in StateHasLike, and onDeleteResult removes the row
 * from the parent RecyclerView's ItemListAdapter and marks StateCanDelete false for that id.
 * onItemChanged binds both states to this view by comment id, and setHasLike and setCanDelete turn
 * values into button text, selection and visibility. Avatar and View all taps push an
 * ArticleCommentEvent through ArticleViewModel's loadingState.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.adapter.SingleItemAdapter
import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleViewModel
import com.selvirix.callbacks.CommentItemClickHandler
import com.c.data.XuSimpleNullResult
import com.click.clickAction
import com.velvinia.binding.ViewArticleCommentBinding
import com.utils.findActivity
import com.http.httpRequest
import com.app.adapter.ItemCallback
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.app.adapter.ViewClassItemType
import com.b.rv.itemtype.ViewHolder
import com.solrenix.film.video.data.ArticleCommentReply
import com.pridalio.ToastUtil
import com.ktx.activityViewModels
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.recycler.setItems
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentItem
import com.lanvotro.StateCanDelete
import com.lanvotro.StateHasLike
import com.tips.TipActionHandler

/**
 * 单条评论
 */
class CommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemCallback {

    @JvmField val binding = ViewArticleCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created when init assigns it to repliesList; each reply item becomes a CommentReplySubView
     * bound by itemViewBind.
     */
    private val adapter: SingleItemAdapter by lazy {
        SingleItemAdapter(ViewClassItemType(ArticleCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }
    private val stateHasLike by activityViewModels<StateHasLike>()
    private val stateCanDelete by activityViewModels<StateCanDelete>()
    private val vmDetail by activityViewModels<ArticleViewModel>()

    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val padding = TipActionHandler.dpToPx(resources, 12).toInt()
        setPadding(padding, padding, padding, padding)
        // A tap anywhere on the row goes to CommentItemClickHandler with the clicked view.
        clickAction(1000L) { CommentItemClickHandler(this, 0).invoke(it) }
        binding.btnViewAll.clickAction(1000L) {
            sendCommentEvent()
        }
        binding.btnLike.clickAction(1000L) {
            // If no comment is bound or its id is null, the tap does nothing.
            val id = binding.comment?.id ?: return@clickAction
            httpRequest(
                ServiceLocator.get(ArticleApi::class.java).likeComment(id),
                findActivity(context)!!
            ) { result ->
                onLikeResult(id, result)
            }
        }
        binding.lytAvatar.clickAction(1000L) {
            sendCommentEvent()
        }
        binding.btnDelete.clickAction(1000L) {
            val id = binding.comment?.id ?: return@clickAction
            httpRequest(
                ServiceLocator.get(ArticleApi::class.java).deleteComment(id),
                findActivity(context)!!
            ) { result ->
                onDeleteResult(id, result)
            }
        }
        binding.repliesList.let {
            it.adapter = adapter
            // 关闭 notify 时候的 item 消失动画
            it.itemAnimator = null
        }
    }

    /**
     * 通知详情页面处理当前评论
     */
    private fun sendCommentEvent() {
        // The event is sent only when an id is bound and canLikeX is true; it carries the comment
        // id and nickname.
        if (binding.comment?.id == null) {
            return
        }
        val comment = binding.comment
        if (comment != null && comment.canLikeX) {
            vmDetail.loadingState.send(ArticleCommentEvent(comment.id, "", comment.nickname))
        }
    }

    private fun onLikeResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // data!! means a successful result must carry a value; any server action is handled on
            // success and on failure alike.
            stateHasLike.setValue(result.data!!, id)
        }
        result.action?.let { TipActionHandler.handle(this, it) }
    }

    private fun onDeleteResult(id: String, result: XuSimpleNullResult<*>) {
        if (result.isSuccess) {
            // If this row is not in a RecyclerView with an ItemListAdapter, a successful delete
            // returns here with no toast and no action handled.
            val itemListAdapter = (parent as? RecyclerView)?.adapter as? ItemListAdapter ?: return
            val items = itemListAdapter.items
            // Only the first ArticleCommentItem with this id is removed; if none is found, the
            // list is left as is, but the toast or action still follows.
            val index = items.indexOfFirst { it is ArticleCommentItem && it.id == id }
            if (index >= 0) {
                // 本地移除已删除的评论
                items.removeAt(index)
                itemListAdapter.notifyItemRemoved(index)
                stateCanDelete.setValue(false, id)
            }
            // An action from the server replaces the success toast.
            val action = result.action
            if (action != null) {
                TipActionHandler.handle(this, action)
                return
            }
            ToastUtil.show(this, R.string.common_comment_toast_review_delete_success)
            return
        }
        val action = result.action
        if (action != null) {
            TipActionHandler.handle(this, action)
            return
        }
        ToastUtil.show(this, R.string.common_comment_toast_review_delete_fail)
    }


    override fun onItemChanged(value: Any) {


        // Any value that is not an ArticleCommentItem throws ClassCastException here.
        val item = value as ArticleCommentItem
        // 数据绑定
        binding.comment = item
        // Each reply is copied with parentId set to this comment's id. View all shows only when
        // replyCount exceeds 2, so a count of 3 shows it and a count of 2 hides it.
        if (item.replies.isNotEmpty()) {
            // 填充回复列表
            adapter.setItems(item.replies.map { it.copy(parentId = item.id) })
            binding.lytSub.visibility = VISIBLE
            // 查看全部
            binding.btnViewAll.visibility = if (item.replyCount > 2) {
                VISIBLE
            } else {
                GONE
            }
        } else {
            binding.lytSub.visibility = GONE
        }

        // Applies the new comment's bindings now, before the like and delete states for item.id
        // are bound on top of them.
        binding.executePendingBindings()
        // 点赞状态
        stateHasLike.bindView(this, item.id)
        stateCanDelete.bindView(this, item.id)
    }

    /**
     * 是否可以删除
     */
    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    /**
     * 用于展示喜欢按钮的状态
     */
    fun setHasLike(nowHasLike: Boolean) {
        // 设置喜欢的数字
        binding.comment?.also { item ->
            val count = item.likeCount
            // likeCount reflects item.hasLike, so the offset moves it to the local state: count 5
            // with hasLike true and nowHasLike false shows 4, and count 0 with hasLike false and
            // nowHasLike true shows 1.
            val offset =
                if (item.hasLike == nowHasLike) 0 else if (item.hasLike) -1 else if (nowHasLike) 1 else 0
            // A total of 0 or less shows an empty label instead of a number.
            binding.btnLike.text = "${count + offset}".takeIf { it.toInt() > 0 } ?: ""
        }
        // 更新喜欢状态
        binding.btnLike.isSelected = nowHasLike

    }

    companion object {
        const val DEFAULT_STYLE = 0

        /** The Java result and click handlers' forms, with the view first. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onLikeResult(view: CommentItemView, id: String, result: XuSimpleNullResult<*>) =
            view.onLikeResult(id, result as XuSimpleNullResult<Boolean>)

        @JvmStatic
        fun onDeleteResult(view: CommentItemView, id: String, result: XuSimpleNullResult<*>) =
            view.onDeleteResult(id, result)

        /**
         * The clicked view is ignored; this runs the same check as the avatar and View all taps.
         */
        @JvmStatic
        fun onReplyClick(view: CommentItemView, it: android.view.View) = view.sendCommentEvent()
    }


    /** The reply rows' binder (a reference to itemViewBind) that the adapter factories hand in. */
    class ItemViewBindReference : (ViewHolder<*>, Any?) -> Unit {
        /**
         * Forwards both arguments unchanged to itemViewBind.
         */
        override fun invoke(p1: ViewHolder<*>, p2: Any?) = itemViewBind(p1, p2)
    }
}
