/*
 * Shows the comments of one thread in a paged list and lets the user post comments and replies.
 * check wires the toolbar, retry action, divider, adapter, load-more listener and observers;
 * setImmersive requests a page from ThreadApi for threadId, passing the adapter's footerText,
 * which a refresh first resets to empty. Answers and failures come back through
 * ThreadCommentsCallback and CommentListResultCallback instances that hold this activity, and they
 * reach its state through the public fields and the companion's property array.
 */
package com.solrenix.film.video.ui.thread

import androidx.activity.viewModels
import com.quanerio.ThreadApi
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.velvinia.binding.CommentListBinding4
import com.decoration.DividerDecoration
import com.util.dp
import com.alsaren.LoadMoreStateProvider
import com.obvara.EventCenter.observe as observeEvent
import com.renletro.BundleFieldReader
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.peldero.LoadMoreAdapter
import com.game.DelegatingHolder
import com.userconfig.LoadingView
import com.loading.withLoading as loading
import com.request.enqueue
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.ib2.ServiceLocator
import com.bradanix.CommentListResultCallback
import com.bradanix.ThreadCommentViewModel
import com.bradanix.ThreadCommentsCallback
import com.bradanix.ThreadCommentsClickListener
import com.bradanix.ThreadCommentsFactory
import com.app.comment.CommentCanDeleteBinder
import com.app.comment.CommentLikeBinder
import com.app.comment.ReplySubViewCanDeleteBinder
import com.app.comment.ReplySubViewLikeBinder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty

class ThreadCommentsActivity : XuArchActivity(R.layout.activity_thread_comments) {
    val binding: CommentListBinding4 by viewBinding()
    private val commentsViewModel: ThreadCommentViewModel by viewModels()
    private val userViewModel by viewModels<CommentLikeBinder>()
    private val likeViewModel by viewModels<CommentCanDeleteBinder>()
    private val replyViewModel by viewModels<ReplySubViewLikeBinder>()
    private val reportViewModel by viewModels<ReplySubViewCanDeleteBinder>()
    /** The shared like and delete states (the same view models), as the page handler seeds them. */
    @JvmField
    val commentLikeBinder = viewModels<CommentLikeBinder>()
    @JvmField
    val commentCanDeleteBinder = viewModels<CommentCanDeleteBinder>()
    @JvmField
    val replyLikeBinder = viewModels<ReplySubViewLikeBinder>()
    @JvmField
    val replyCanDeleteBinder = viewModels<ReplySubViewCanDeleteBinder>()
    /**
     * A delegated property, so every read asks BundleFieldReader for the value; setImmersive and
     * postComment both read it when building their requests.
     */
    private val threadId: String by BundleFieldReader(null, 3)

    /** The comment and reply dialogs, built on first use, as the screen's handlers reach them. */
    @JvmField
    val commentDialog = lazy(ThreadCommentsFactory(this, 2))
    @JvmField
    val replyDialog = lazy(ThreadCommentsFactory(this, 3))

    /**
     * Does the screen's setup; it sends no request itself, and rows arrive only through the
     * load-more listener, the live data observer and the event listener it registers.
     */
    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(ThreadCommentsClickListener(this,0))
        (pageStateController as LoadingView).stateView().onRetry = ThreadCommentsClickListener(this,1)
        binding.list.addItemDecoration(DividerDecoration(4).apply {
            setDivider(resources.dp(0.5F), -13421773)
            dividerColor = resources.dp(12F)
            offset = 0F
        })

        binding.list.adapter = commentAdapter
        // With no item animator, list changes are applied without item animations.
        binding.list.itemAnimator = null
        // The footer shows the common_comment_empty_yet text through LoadMoreStateProvider, and it
        // starts hidden.
        commentAdapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_comment_empty_yet, 14)
        commentAdapter.setHasFooter(false)
        commentAdapter.setOnLoadMoreListener(ThreadCommentsFactory(this,1))
        // Each new value of commentsLiveData is passed to ThreadCommentsCallback(this, 6) through
        // the DelegatingHolder wrapper.
        commentsViewModel.commentsLiveData.observe(this, DelegatingHolder(ThreadCommentsCallback(this,6), 20))
        binding.commentLayout.root.setOnClickListener(ThreadCommentsClickListener(this,2))
        // Registers for the "eventUpdateReplyThread" event, with this activity as the owner.
        observeEvent(this, "eventUpdateReplyThread", ThreadCommentsCallback(this,7))

    }

    private fun reply(id: String,threadId: String) {
        // The callback is set on the returned request, so a failure goes to
        // ThreadCommentsCallback(this, 3) and a success to ThreadCommentsCallback(this, 2).
        val request = ServiceLocator.getService(ThreadApi::class.java).postReply(threadId,"" ,id).enqueue(this,ThreadCommentsCallback(this,2))
        request.onFailure = ThreadCommentsCallback(this,3)
    }

    private fun postComment(content: String, rating: Int) {
        val request = ServiceLocator.getService(ThreadApi::class.java).postComment(threadId, content).enqueue(this,ThreadCommentsCallback(this,0))
        request.onFailure = ThreadCommentsCallback(this,1)
    }

    /**
     * Property initializers run at construction, so this adapter exists before check attaches it.
     * Each ThreadCommentItem row is bound to a CommentItemView through itemViewBind.
     */
    private val commentAdapter = LoadMoreAdapter(
        ViewClassItemType(ThreadCommentItem::class.java, CommentItemView::class.java, ::itemViewBind),
    )
    @JvmField
    val comments = mutableListOf<ThreadCommentItem>()
    /** The adapter and the page's state layout, as the page handler reaches them. */
    @JvmField
    val adapter = commentAdapter
    @JvmField
    val loadingView = lazy(ThreadCommentsFactory(this, 0))
    /**
     * Reads through the same Lazy as loadingView, so both give one shared instance.
     */
    private val pageStateController by loadingView

    /**
     * With refresh false the request passes the footerText the adapter holds, and with refresh
     * true it passes an empty one. CommentListResultCallback gets the same refresh flag for
     * success and for failure.
     */
    override fun setImmersive(refresh: Boolean) {
        if (refresh) {
            commentAdapter.footerText = ""
        }
        val request = ServiceLocator.getService(ThreadApi::class.java).getComments(threadId, commentAdapter.footerText)
            .enqueue(this, CommentListResultCallback(refresh,this,0))
        request.onFailure = CommentListResultCallback(refresh,this,1)
        // Shows a loading indicator with the common_loading text while the request runs.
        request.loading(this, getString(R.string.common_loading))
    }

    /** The reference ThreadCommentsActivity::postComment, handed to the comment dialog. */
    class PostCommentAction(activity: ThreadCommentsActivity) : FunctionReferenceImpl(
        2, activity, ThreadCommentsActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0
    ), (String, Int) -> Any? {
        /**
         * The function type lets a caller outside the activity run the private postComment, with
         * the stored receiver cast back to this activity.
         */
        override fun invoke(p0: String, p1: Int) = (receiver as ThreadCommentsActivity).postComment(p0, p1)
    }

    /** The reference ThreadCommentsActivity::reply, handed to the reply dialog. */
    class ReplyAction(activity: ThreadCommentsActivity) : FunctionReferenceImpl(
        2, activity, ThreadCommentsActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        override fun invoke(p0: String, p1: String) = (receiver as ThreadCommentsActivity).reply(p0, p1)
    }

    /**
     * The order of this array is its contract: readers pick a property by its index, so inserting
     * or moving an entry shifts every index after it.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val threadIdProperties: Array<KProperty<*>> = arrayOf(
            ThreadCommentsActivity::binding, ThreadCommentsActivity::commentsViewModel, ThreadCommentsActivity::userViewModel,
            ThreadCommentsActivity::likeViewModel, ThreadCommentsActivity::replyViewModel,
            ThreadCommentsActivity::reportViewModel, ThreadCommentsActivity::threadId,
            ThreadCommentsActivity::pageStateController,
        )
    }
}
