/*
 * Shows one comment's detail and its paged replies, fetched through VideoCommentApi into a
 * LoadMoreAdapter whose rows are ReplyView. applyStatusBarColor sets up the toolbar, input area,
 * list and load-more footer, and copies the commentId and replyId extras into viewModel.title and
 * viewModel.subtitle, which every request sends. setImmersive(true) reloads the detail, while
 * setImmersive(false) fetches the next reply page, passing adapter.footerText as its second
 * argument. applyLikeStates fills the activity's like and delete state models from loaded replies,
 * and reply posts a new reply under the current comment.
 */
package com.solrenix.film.video.ui.review

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.quanerio.VideoCommentApi
import com.zalvanex.ViewBinder
import com.velvinia.binding.ReviewDetailBinding
import com.c.ui.arch.XuArchActivity
import com.click.ClickUtils
import com.alsaren.LoadMoreStateProvider as DefaultFooterCreator
import com.decoration.DividerDecoration
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.loading.LoadingRunner
import com.ib2.ServiceLocator as ServiceCreator
import com.observer.ObserverAdapter as FunctionObserver
import com.userconfig.LoadingView as PageStateHelper
import com.request.RequestHelper
import com.video.comment.CommentDetailEventHandler as DetailCallback
import com.video.comment.CommentDetailClickListener as DetailClickListener
import com.video.comment.CommentDetailProvider as DetailProvider
import com.video.comment.CommentDetailCallback as DetailResultCallback
import com.video.comment.CommentViewModel as VideoCommentDetailViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.lanvotro.DeleteStateViewModel
import com.lanvotro.LikeStateViewModel
import com.tips.TipActionHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 评论详情页
 */
class VideoCommentDetailActivity :
    XuArchActivity(R.layout.activity_video_comment_detail) {

    /**
     * Bound to the content view on first access, which is after the layout given to the superclass
     * constructor is set.
     */
    val binding: ReviewDetailBinding by lazy {
        ViewBinder.bind(this, "contentView()", ReviewDetailBinding::class.java) as ReviewDetailBinding
    }

    /**
     * Scoped to this activity, so its title and subtitle persist across the requests the screen
     * makes.
     */
    val viewModel: VideoCommentDetailViewModel by viewModels()

    private val stateHasLike: LikeStateViewModel by viewModels()
    private val stateCanDelete: DeleteStateViewModel by viewModels()

    val replyInput by lazy(DetailProvider(this, 0))

    /**
     * Maps each VideoCommentReply item to a ReplyView row bound through itemViewBind.
     */
    @JvmField val replyAdapter: LoadMoreAdapter =
        LoadMoreAdapter(
            ViewClassItemType(
                VideoCommentReply::class.java, ReplyView::class.java, ::itemViewBind
            )
        )

    @JvmField val sheetLazy = lazy(DetailProvider(this, 1))

    /** The reply dialog, as the Java event handlers reach it. */
    @JvmField val sharedLazy = lazy(DetailProvider(this, 0))

    /** true reloads the detail from the start, false fetches the next reply page (as setImmersive). */
    fun refresh(reset: Boolean) = setImmersive(reset)
    /**
     * Delegates to sheetLazy and so shares its instance; the setup casts it to PageStateHelper to
     * reach the error page.
     */
    private val pageState by sheetLazy

    override fun setImmersive(immersive: Boolean) {
        val adapter = replyAdapter
        if (immersive) {
            // footerText is what the next-page request sends to replyList, so clearing it here
            // makes the page after a reload start from an empty value.
            adapter.footerText = ""
            val task = RequestHelper.enqueue(
                ServiceCreator.create(VideoCommentApi::class.java).commentDetail(
                    viewModel.title, viewModel.subtitle
                ),
                this,
                DetailResultCallback(immersive, this, 0)
            )
            // Each branch attaches its own success and error handlers, and both run under the
            // common loading indicator.
            task.onError = DetailResultCallback(immersive, this, 1)
            LoadingRunner.startWithLoading(task, this, getString(R.string.common_loading))
        } else {
            val task = RequestHelper.enqueue(
                ServiceCreator.create(VideoCommentApi::class.java).replyList(
                    viewModel.title, adapter.footerText
                ),
                this,
                DetailResultCallback(this, immersive)
            )
            task.onError = DetailCallback(this, 5)
            LoadingRunner.startWithLoading(task, this, getString(R.string.common_loading))
        }
    }

    override fun applyStatusBarColor() {

        initToolbar()

        // Wires the navigation click, the error page's retry action and a 1000 ms throttled tap on
        // the input area.
        binding.toolbar.setNavigationOnClickListener(DetailClickListener(this, 0))

        (pageState as PageStateHelper).errorPage().onRetryClick = DetailClickListener(this, 1)

        ClickUtils.throttleClick(binding.layoutInput.root, 1000L, DetailCallback(this, 6))

        binding.layoutInput.replyView.text = getString(R.string.common_reply_input_hit)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            // Without an item animator, removals and changes such as a deleted reply take effect
            // without animation.
            it.itemAnimator = null
        }

        val divider = DividerDecoration(6)
        // The divider line is 0.5dp thick, inset 12dp from the start and not at all from the end.
        divider.startMargin = TipActionHandler.dp2px(resources, 12f)
        divider.endMargin = 0f
        divider.setLine(TipActionHandler.dp2px(resources, 0.5f), -13421773)
        binding.recyclerView.addItemDecoration(divider)

        binding.recyclerView.adapter = replyAdapter

        replyAdapter.loadMoreState.footerCreator = DefaultFooterCreator(0, 15)

        // Loading starts in the idle state, and reaching the end of the list then requests the
        // next reply page.
        replyAdapter.updateLoadState(false)

        replyAdapter.loadMore {
            setImmersive(false)
        }

        intent.let {
            // Missing extras become empty strings. Requests read these fields, so a load started
            // before this point would send whatever the view model held before.
            viewModel.title = it.getStringExtra("commentId") ?: ""
            viewModel.subtitle = it.getStringExtra("replyId") ?: ""
        }

        // Events such as those posted from reply rows are handled only while this activity is at
        // least started.
        viewModel.events.observe(this, FunctionObserver(DetailCallback(this, 0), 21))

    }

    /**
     * The comment id comes from viewModel.title, and replyToId names the reply being answered.
     */
    fun reply(content: String, replyToId: String) {
        RequestHelper.enqueue(
            ServiceCreator.create(VideoCommentApi::class.java).postReply(
                viewModel.title, replyToId, content
            ),
            this,
            DetailCallback(this, 2)
        ).onError = DetailCallback(this, 3)
    }

    fun applyReplyStates(list: List<VideoCommentReply>) = applyLikeStates(list)

    /** A failed page: the error tip, whose retry runs [retry]. */
    fun setRetryAction(retry: Function0<*>?) = showErrorTip(retry)

    /**
     * Only true values are written, so a reply that was already liked or deletable keeps that
     * state on reload even if the server now says otherwise.
     */
    fun applyLikeStates(list: List<VideoCommentReply>) {
        list.forEach {
            if (it.hasLike) {
                stateHasLike.setValue(true, it.id)
            }
            if (it.canDeleteX) {
                stateCanDelete.setValue(true, it.id)
            }
        }
    }


    /** The reply dialog's send action, a reference to [reply] as the dialog expects. */
    class ReplyPanelCallback(activity: VideoCommentDetailActivity) : FunctionReferenceImpl(
        2, activity, VideoCommentDetailActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        /**
         * Calls reply on the activity given at construction and returns Unit.
         */
        override fun invoke(content: String, replyToId: String): Any? {
            (boundReceiver as VideoCommentDetailActivity).reply(content, replyToId)
            return Unit
        }
    }

    companion object {
        /** Read by the Java handlers beside this screen. */
        const val DEFAULT_VALUE2 = 0
    }
}
