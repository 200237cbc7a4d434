/*
 * Shows a paged list of comments for the current video, with pull-to-refresh, load-more and a
 * comment entry point. check() wires up the list, the loading view, the listeners and the clicks.
 * Every refresh, retry, load-more and "eventUpdateReplyVod" event goes through onFirstShow, which
 * asks VodCommentApi for a page. Shared state lives in commentAdapter, in binding and in the
 * activity-scoped view models.
 */
package com.prinolix.detail

import com.beldania.DetailController
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.quanerio.VodCommentApi
import com.fenvelin.LineCheckFragment
import com.jalnenor.ViewBindingInflater
import com.click.clicks
import com.pridatec.actions.CommentViewModel
import com.velvinia.binding.CommentPageBinding
import com.decoration.DividerDecoration
import com.common.DeviceUtils
import com.event.subscribeTopic
import com.ib2.ServiceLocator
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.net.enqueue
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.comment.CommentItemView
import com.userconfig.LoadingView
import com.util.dp
import com.ralnenor.CommentItemCanDeleteSetter as ConfigViewModel
import com.ralnenor.CommentItemLikeSetter as GiftViewModel
import com.ralnenor.ReplySubViewLikeSetter as ProfileViewModel
import com.ralnenor.ReplySubViewCanDeleteSetter as TagViewModel

class VodCommentFragment : LineCheckFragment(R.layout.fragment_vod_comment) {

    /**
     * Binds lazily to the inflated view, so it must not be read before a view exists, because
     * requireView() throws otherwise.
     */
    val binding: CommentPageBinding by lazy {
        CommentPageBinding.bind(requireView())
    }

    /**
     * These view models are activity-scoped, so they are shared with the host activity and its
     * other fragments; the vodId for requests comes from this one.
     */
    @JvmField val commentViewModel = activityViewModels<DetailController>()

    @JvmField val replyViewModel = activityViewModels<CommentViewModel>()

    @JvmField val giftViewModel = activityViewModels<GiftViewModel>()

    @JvmField val configViewModel = activityViewModels<ConfigViewModel>()

    @JvmField val profileViewModel = activityViewModels<ProfileViewModel>()

    @JvmField val tagViewModel = activityViewModels<TagViewModel>()

    /**
     * The adapter shows each VodCommentItem as a CommentItemView bound through itemViewBind.
     */
    @JvmField val commentAdapter: LoadMoreAdapter = LoadMoreAdapter(
        ViewClassItemType(
            VodCommentItem::class.java,
            CommentItemView::class.java,
            ::itemViewBind
        )
    )

    val loader by lazy { LoadingView(this) }

    override fun onFirstShow(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            commentAdapter.footerText = ""
        }
        // The page key is the footer text, and the refresh above clears it first. A pull-to-refresh
        // therefore starts from the first page, while load-more continues after the last page.
        val request = ServiceLocator.getService(VodCommentApi::class.java)
            .comments(commentViewModel.value.vodId, commentAdapter.footerText, "")
            .enqueue(this, CommentResultHandler(isPullToRefresh, this, 0))
        // Failures reach the same handler class, marked by the code 1 instead of the 0 passed to
        // enqueue above.
        request.onError = CommentResultHandler(isPullToRefresh, this, 1)
        // The pull-to-refresh animation ends on both success and failure.
        request.finallyActions.add(LayoutActionProvider(this, 1))
    }

    override fun check() {
        binding.stateLayout.apply {
            // Keeps the state layout's transitions from also animating its parent views.
            layoutTransition.setAnimateParentHierarchy(false)
        }
        loader.apply {
            // Retrying after a load error reloads from the first page, just like pull-to-refresh.
            retryView.setRetryListener {
                onFirstShow(true)
            }
            show()
        }
        binding.pager.apply {
            addItemDecoration(
                DividerDecoration(4).apply {
                    // The dividers are half a dp thick, with 15 dp of padding at the end and none
                    // at the start.
                    setDivider(this@VodCommentFragment.resources.dp(0.5f), 0xFF333333.toInt())
                    endPadding = this@VodCommentFragment.resources.dp(15f)
                    startPadding = 0f
                }
            )
            adapter = commentAdapter
            // 禁用动画
            itemAnimator = null
        }

        binding.refreshLayout.setOnRefreshListener {
            onFirstShow(true)
        }
        binding.commentLayout.clicks(1000L, VodClickHandler(this, 2))
        // Only one of the two comment entry views is visible: commentButton on large screens,
        // commentLayout otherwise.
        DeviceUtils.isLargeScreen(requireContext()).let {
            // 手机端才显示评论输入框
            binding.commentLayout.isVisible = !it
            binding.commentButton.isVisible = it
        }
        binding.commentButton.clicks(1000L, VodClickHandler(this, 3))
        binding.marketingBox.setSource("vodDetail")
        // The footer shows the empty-comment text and starts hidden, and load-more fetches the
        // next page keyed by the current footer text.
        commentAdapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_comment_empty_yet, 14)
        commentAdapter.setHasFooter(false)
        commentAdapter.setOnLoadMoreListener {
            onFirstShow(false)
        }
        // An "eventUpdateReplyVod" event with an Int payload reloads from the first page, and the
        // payload value is ignored.
        subscribeTopic<Int>("eventUpdateReplyVod") {
            onFirstShow(true)
        }
    }
}
