/*
 * Shows the comments of one video as a paged list and lets the user post new comments and replies.
 * check wires the toolbar, list, adapter and listeners once and sends no request itself.
 * setImmersive fetches a page from VideoCommentApi using the adapter's nextToken, so the paging
 * position lives in the adapter rather than in this class. Results and failures go to
 * CommentListCallback and VideoCommentsEventHandler objects built from this activity and an index.
 * PostCommentAction and ReplyAction let dialogs call the private postComment and reply.
 */
package com.solrenix.film.video.ui.review

import androidx.activity.viewModels
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.quanerio.VideoCommentApi
import com.velvinia.binding.CommentListBinding
import com.c.ui.arch.XuArchActivity
import com.video.comment.CommentListCallback
import com.video.comment.CommentsClickListener
import com.video.comment.VideoCommentsActivityAction
import com.video.comment.VideoCommentsEventHandler
import com.decoration.DividerDecoration
import com.network.ErrorUtils
import com.obvara.EventCenter as EventHub
import com.renletro.BundleFieldReader
import com.request.subscribe
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.game.DelegatingHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentItem
import com.ib2.ServiceLocator
import com.userconfig.LoadingView as StateViewHolder
import com.tips.TipActionHandler
import com.video.AppViewModel
import com.support.viewBinding
import com.lanvotro.CommentReplyItemHasLikeViewModel as AccountViewModel
import com.lanvotro.CommentItemCanDeleteViewModel as CommentViewModel
import com.lanvotro.CommentReplyItemCanDeleteViewModel as MessageViewModel
import com.lanvotro.CommentItemHasLikeViewModel as UserViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty

class VideoCommentsActivity : XuArchActivity(
    R.layout.activity_video_comments
) {

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf()
    }
    val binding by viewBinding<CommentListBinding>()

    private val videoReviewViewModel by viewModels<AppViewModel>()
    /**
     * These four are Lazy holders rather than delegated values, so other classes can read them as
     * fields; each view model is created on the first get.
     */
    @JvmField val userViewModel = viewModels<UserViewModel>()
    @JvmField val commentViewModel = viewModels<CommentViewModel>()
    @JvmField val accountViewModel = viewModels<AccountViewModel>()
    @JvmField val messageViewModel = viewModels<MessageViewModel>()

    /**
     * Every list request and every new comment is keyed by this id.
     */
    private val videoId: String by BundleFieldReader<String>("")

    /**
     * The Lazy is kept as a field, and toolbarHolder delegates to this same instance, so both see
     * one value built once.
     */
    @JvmField val lazyToolbarHolder = lazy(VideoCommentsActivityAction(this, 0))
    private val toolbarHolder by lazyToolbarHolder
    @JvmField val inputPanel = lazy(VideoCommentsActivityAction(this, 2))
    private val lazyEmptyView by lazy(VideoCommentsActivityAction(this, 3))
    @JvmField val commentList = ArrayList<VideoCommentItem>()
    /**
     * There is one item type: each VideoCommentItem is drawn by a CommentItemView and bound
     * through itemViewBind.
     */
    @JvmField val commentAdapter = LoadMoreAdapter(
        ViewClassItemType(VideoCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    /** The comment and reply dialogs, as the Java event handlers reach them. */
    @JvmField val commentDialog = inputPanel
    @JvmField val replyDialog = lazy(VideoCommentsActivityAction(this, 3))

    /** true reloads from the first page, false fetches the next one (as setImmersive). */
    fun refresh(reset: Boolean) = setImmersive(reset)

    /**
     * Runs the one-time wiring of views and listeners and sends no request itself.
     */
    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener(CommentsClickListener(this, 0))
        (toolbarHolder as StateViewHolder).stateView().loadingBlock = CommentsClickListener(this, 1)

        val decoration = DividerDecoration(4)
        // 0xff333333 is an opaque dark grey; toInt keeps the ARGB bits, so the result is a
        // negative Int.
        decoration.setDivider(TipActionHandler.toPx(resources, 0.5f), 0xff333333.toInt())
        decoration.marginStart = TipActionHandler.toPx(resources, 12f)
        // With no end margin, each divider starts after the start inset and runs to the end edge.
        decoration.marginEnd = 0f
        binding.list.addItemDecoration(decoration)
        binding.list.adapter = commentAdapter
        // Without an item animator, appended and refreshed pages redraw without change animations.
        binding.list.itemAnimator = null
        commentAdapter.stateConfig.emptyState = LoadMoreStateProvider(
            R.string.common_comment_empty_yet,
            14
        )
        // Turns off the adapter's footer.
        commentAdapter.setHasFooter(false)
        commentAdapter.setOnLoadMoreListener(VideoCommentsActivityAction(this, 1))

        videoReviewViewModel.pageState.observe(
            this,
            DelegatingHolder(VideoCommentsEventHandler(this, 6), 23)
        )
        binding.comment.entryView.setOnClickListener(CommentsClickListener(this, 2))
        EventHub.subscribe(this, "eventUpdateReplyVideo", VideoCommentsEventHandler(this, 7))
    }

    /**
     * Both callbacks receive the same flag, so success and failure handling can tell a refresh
     * apart from an appended page.
     */
    override fun setImmersive(immersive: Boolean) {
        // A refresh starts again from the first page
        if (immersive) {
            commentAdapter.nextToken = ""
        }
        val request = ServiceLocator.getService(VideoCommentApi::class.java)
            .comments(videoId, commentAdapter.nextToken)
            .subscribe(this, CommentListCallback(immersive, this, 0))
        // Failure handling is attached to the returned request after subscribing, and the same
        // request is then passed on to show the loading dialog.
        request.onFailure = CommentListCallback(immersive, this, 1)
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    /** A failed first page: the error tip, whose retry runs [retry]. */
    fun setRetryAction(retry: Function0<*>?) = showErrorTip(retry)

    /**
     * The API takes content first, then an empty second value, then the target id, which is the
     * reverse of this method's (id, content) order.
     */
    private fun reply(id: String, content: String) {
        ServiceLocator.getService(VideoCommentApi::class.java).postReply(
            content,
            "",
            id
        ).subscribe(this, VideoCommentsEventHandler(this, 0))
            .onFailure = VideoCommentsEventHandler(this, 1)
    }

    /**
     * The rating parameter is not passed to the request; the comment is posted against videoId
     * only.
     */
    private fun postComment(content: String, rating: Int) {
        // Success goes to handler 3 and failure to handler 4.
        ServiceLocator.getService(VideoCommentApi::class.java)
            .postComment(videoId, content)
            .subscribe(this, VideoCommentsEventHandler(this, 3))
            .onFailure = VideoCommentsEventHandler(this, 4)
    }

    /** The comment dialog's send action, a reference to [postComment] as the dialog expects. */
    class PostCommentAction(activity: VideoCommentsActivity) : FunctionReferenceImpl(
        2, activity, VideoCommentsActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0
    ), (String, Int) -> Any? {
        /**
         * The receiver is the activity passed to the constructor, so the action keeps that
         * activity reachable for as long as the dialog holds it.
         */
        override fun invoke(content: String, rating: Int): Any? {
            (boundReceiver as VideoCommentsActivity).postComment(content, rating)
            // The function type declares Any? as its return type, so Unit is returned explicitly.
            return Unit
        }
    }

    /** The reply dialog's send action, a reference to [reply] as the dialog expects. */
    class ReplyAction(activity: VideoCommentsActivity) : FunctionReferenceImpl(
        2, activity, VideoCommentsActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        /**
         * Both arguments pass through in the same order, id first and then content.
         */
        override fun invoke(id: String, content: String): Any? {
            (boundReceiver as VideoCommentsActivity).reply(id, content)
            return Unit
        }
    }
}
