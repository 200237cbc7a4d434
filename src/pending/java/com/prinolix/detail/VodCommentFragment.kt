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
import com.viewmodel.ConfigViewModel
import com.viewmodel.GiftViewModel
import com.viewmodel.ProfileViewModel
import com.viewmodel.TagViewModel

class VodCommentFragment : LineCheckFragment(R.layout.fragment_vod_comment) {

    private val binding: CommentPageBinding by lazy {
        ViewBindingInflater.inflate(CommentPageBinding::class.java, layoutInflater)
    }

    private val commentViewModel: DetailController by activityViewModels()

    private val replyViewModel: CommentViewModel by activityViewModels()

    private val giftViewModel: GiftViewModel by activityViewModels()

    private val configViewModel: ConfigViewModel by activityViewModels()

    private val profileViewModel: ProfileViewModel by activityViewModels()

    private val tagViewModel: TagViewModel by activityViewModels()

    private val commentAdapter: LoadMoreAdapter<VodCommentItem> = LoadMoreAdapter(
        ViewClassItemType(
            VodCommentItem::class.java,
            CommentItemView::class.java,
            ::itemViewBind
        )
    )

    val loader by lazy { LoadingView(this) }

    override fun onFirstShow(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            commentAdapter.reset()
        }
        // The page key comes from loadAfter, and reset() above clears it first. A pull-to-refresh
        // therefore starts from the first page, while load-more continues after the last page.
        val request = ServiceLocator.getService(VodCommentApi::class.java)
            .comments(commentViewModel.vodId, commentAdapter.loadAfter, "")
            .enqueue(this) { page -> commentAdapter.onPageLoaded(page, isPullToRefresh) }
        // A failure also reports whether this was a refresh, so the adapter can tell a failed
        // first load from a failed load-more.
        request.onError = { commentAdapter.onPageFailed(isPullToRefresh) }
        // The loader is hidden on both success and failure, so the retry view is never left
        // spinning.
        request.onFinish.add { loader.hide() }
    }

    override fun check() {
        binding.stateLayout.apply {
            // This stops the state layout's change animations from spreading to its parents, so
            // the parents do not animate too when the state view changes.
            layoutTransition.setAnimateParentHierarchy(false)
        }
        loader.apply {
            retryView.setRetryListener {
                // A retry is handled as a full refresh, so the list starts again from the first
                // page.
                onFirstShow(true)
            }
            show()
        }
        binding.pager.apply {
            addItemDecoration(
                DividerDecoration(4).apply {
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
        // Taps within 1000 ms of the previous one are dropped, so only one comment screen opens.
        binding.commentLayout.clicks(1000L) {
            CommentActivity.open(
                context = requireContext(),
                vod = commentViewModel.vodViewItem.value,
                eventFrom = CommentActivity.EVENT_FROM_COMMENT_LIST,
            )
        }
        // The two entry points are exclusive: the inline box shows on phones and the button shows
        // on large screens.
        DeviceUtils.isLargeScreen(requireContext()).let {
            // 手机端才显示评论输入框
            binding.commentLayout.isVisible = !it
            binding.commentButton.isVisible = it
        }
        binding.commentButton.clicks(1000L) {
            showCommentFragment()
        }
        binding.marketingBox.setSource("vodDetail")
        commentAdapter.setFooterView(
            LoadMoreStateProvider(
                R.string.common_comment_empty_yet
            )
        )
        // The footer is off until pages load, so the empty-comments message does not show during
        // the first request.
        commentAdapter.setHasFooter(false)
        commentAdapter.setOnLoadMoreListener {
            onFirstShow(false)
        }
        // Only acts when at least one loaded item accepts the event in the find() pass. It then
        // applies the new progress to every item whose episode id matches, and redraws the whole
        // list once.
        commentViewModel.progressEvents.observe(this) {
            val item = (commentAdapter.items ?: emptyList())
                .find { commentItem ->
                    commentItem.consume(false) { true } ?: false
                }
            if (item != null) {
                (commentAdapter.items ?: emptyList()).forEach {
                    it.consume(null) {
                        if (episode?.value?.id == id) {
                            episode?.value?.progressMillis = it.progress
                        }
                    }
                }
                commentAdapter.notifyDataSetChanged()
            }
        }
        // A reply to this video reloads the whole list from the first page.
        subscribeTopic<Int>("eventUpdateReplyVod") {
            onFirstShow(true)
        }
    }

    private fun showCommentFragment() {
        CommentFragment
            .newInstance(
                vodViewItem = commentViewModel.vodViewItem.value,
                stream = commentViewModel.playingStream.value,
                episode = commentViewModel.episode.value,
                replyUser = null,
                parentCommentId = "",
                atUser = null,
                referenceType = "",
                referenceId = "",
                isVip = profileViewModel.isVip(),
                userIcon = profileViewModel.userDate.value?.icon,
                source = "commentList",
                hasTaskFreeThreadTag = tagViewModel.taskFreeThreadResult.value?.success ?: false,
                discountAmount = giftViewModel.commentDiscountInfo.value?.first,
                discountRatio = giftViewModel.commentDiscountInfo.value?.second,
                commentTipsList = configViewModel.config?.commentEntryTips,
                placeHolder = giftViewModel.commentDiscountInfo.value?.takeIf { it.first != null }
                    ?.run {
                        resources.getString(
                            R.string.comment_loyal_user_discount_tips,
                            first?.showPrice(),
                            second
                        )
                    } ?: configViewModel.config?.commentDefaultHint
            )
            .also { it.setCommentPublishCallback(replyViewModel::replyComment) }
            .also { fragment ->
                DeviceUtils.isLargeScreen(requireContext()).let {
                    // The blurred background is used only on large screens.
                    if (it) {
                        fragment.showBlurBackground()
                    }
                }
            }
            .showScaleAnim(parentFragmentManager, "commentBottomSheetDlg")
    }
}
