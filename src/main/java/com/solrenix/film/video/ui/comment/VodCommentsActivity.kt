/*
 * Shows one video's comments as a paged list and lets the user post a comment or reply to one.
 * initView wires the list, footer, retry, toasts, send button and an update event, and each of
 * these ends in loadData. loadData fetches a page through VodCommentApi and hands success and
 * failure to CommentListLoadHandler, using the adapter's footerText as the paging key. postComment
 * and reply each send one request at a time, guarded by their own pending flag, and reload the
 * first page on success.
 */
package com.solrenix.film.video.ui.comment

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.ralnenor.ReplySubViewLikeSetter as DeleteViewModel
import com.ralnenor.CommentItemCanDeleteSetter as LikeViewModel
import com.ralnenor.CommentItemLikeSetter as ReplyViewModel
import com.ralnenor.ReplySubViewCanDeleteSetter as ReportViewModel
import com.quanerio.VodCommentApi
import com.velvinia.binding.ActivityCommentsBinding
import com.pridatec.actions.CommentViewModel
import com.pridatec.actions.CommentListLoadHandler
import com.pridatec.actions.VodCommentsClickListener
import com.c.ui.arch.XuArchActivity
import com.divider.XuEmptyDivider
import com.fenridex.CommentDialog as CommentInputDialog
import com.fenridex.ViewHolder3 as ReplyInputDialog
import com.event.LowLevelExtensions
import com.renletro.BundleFieldReader
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.userconfig.LoadingView
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.progress.showLoading
import com.request.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.ib2.ServiceLocator
import com.util.dpToPx as dp
import com.support.viewBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty

class VodCommentsActivity : XuArchActivity(R.layout.activity_vod_comments) {

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }

    /**
     * Set when a comment request starts; further sends are ignored until the request's finish
     * callback clears it.
     */
    @JvmField var commentPending = false
    @JvmField var replyPending = false

    val binding by viewBinding<ActivityCommentsBinding>()

    /**
     * Read by BundleFieldReader and passed as the video key to both the list request and the
     * comment post; reply requests don't use it.
     */
    private val vodId: String by BundleFieldReader("", 3)

    private val commentVM by viewModels<CommentViewModel>()
    /**
     * These four are Lazy holders kept as fields rather than delegated properties, so the Java
     * handlers beside this screen can reach them through value.
     */
    @JvmField val commentLikeStates = viewModels<ReplyViewModel>()
    @JvmField val commentDeleteStates = viewModels<LikeViewModel>()
    @JvmField val replyLikeStates = viewModels<DeleteViewModel>()
    @JvmField val replyDeleteStates = viewModels<ReportViewModel>()

    /**
     * Built on first use and bound to postComment, so the dialog's send action goes straight into
     * the pending-flag guard.
     */
    @JvmField val commentDialog = lazy { CommentInputDialog(this, ::postComment) }

    @JvmField val replyDialog = lazy { ReplyInputDialog(this, ::reply) }

    private val adapter = LoadMoreAdapter(
        ViewClassItemType(VodCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )
    /**
     * The same adapter instance as the private field, exposed as a field for the Java handlers.
     */
    @JvmField val loadMoreAdapter: LoadMoreAdapter = adapter

    /**
     * Lazy, so binding is first read when initView asks for the view, not while the activity is
     * being constructed.
     */
    @JvmField val loadingView = lazy { LoadingView(binding.includedLoading) }

    override fun initView() {
        initImmersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Retry always restarts from the first page rather than repeating the failed page.
        loadingView.value.stateView().retryListener = View.OnClickListener {
            loadData(true)
        }
        binding.list.addItemDecoration(
            XuEmptyDivider(4).apply {
                setDivider(resources.dp(0.5f), 0xFF333333.toInt())
                inset = resources.dp(15f)
                edge = 0f
            }
        )
        binding.list.adapter = adapter
        // With no item animator, rows replaced by a refresh are redrawn without change animations.
        binding.list.itemAnimator = null
        adapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_comment_empty_yet, 14)
        // The footer starts hidden; the load handlers decide later whether it shows.
        adapter.setHasFooter(false)
        adapter.setOnLoadMoreListener {
            loadData(false)
        }
        // Observed with the activity as lifecycle owner, so LiveData delivers messages only while
        // the screen is started.
        commentVM.toastLiveData.observe(this) {
            Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
        }
        binding.includedBinding.send.setOnClickListener {
            VodCommentsClickListener(this, 2).onClick(it)
        }
        // Any "eventUpdateReplyVod" event reloads the list from the first page.
        LowLevelExtensions.trackEvent(this, "eventUpdateReplyVod") {
            loadData(true)
        }
    }

    /** The first page (true) or the next one (false). */
    fun loadComments(isRefresh: Boolean) = loadData(isRefresh)

    /** The comment dialog's send action, a reference to [postComment] as the dialog expects. */
    class CommentInputCallback(activity: VodCommentsActivity) : FunctionReferenceImpl(
        2, activity, VodCommentsActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0
    ), (String, Int) -> Any? {
        // Casts the bound receiver back to the activity and returns Unit so the call fits the
        // (String, Int) -> Any? shape.
        override fun invoke(text: String, rating: Int): Any? {
            (boundReceiver as VodCommentsActivity).postComment(text, rating)
            return Unit
        }
    }

    /** The reply dialog's send action, a reference to [reply] as the dialog expects. */
    class ReplyInputCallback(activity: VodCommentsActivity) : FunctionReferenceImpl(
        2, activity, VodCommentsActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        override fun invoke(text: String, commentId: String): Any? {
            (boundReceiver as VodCommentsActivity).reply(text, commentId)
            return Unit
        }
    }

    /**
     * footerText is sent as the paging key, so whatever value the load handlers leave there
     * selects the next page. Success and failure both go to CommentListLoadHandler with the same
     * isRefresh and differ only in its last argument.
     */
    override fun loadData(isRefresh: Boolean) {
        // A refresh restarts paging from the beginning.
        if (isRefresh) {
            adapter.footerText = ""
        }
        Logger2.subscribe(
            ServiceLocator.get(VodCommentApi::class.java)
                .comments(vodId, adapter.footerText, ""),
            this
        ) {
            CommentListLoadHandler(isRefresh, this, 0).invoke(it)
        }.apply {
            onFailure = { CommentListLoadHandler(isRefresh, this@VodCommentsActivity, 1).invoke(it) }
        }.showLoading(
            this,
            getString(R.string.common_loading)
        )
    }

    // The rating argument is not forwarded; the API always receives 0.
    private fun postComment(text: String, rating: Int) {
        // Two quick taps on send produce one request: the second call sees commentPending already
        // true and returns.
        if (commentPending) return
        commentPending = true
        val request = Logger2.subscribe(
            ServiceLocator.get(VodCommentApi::class.java)
                .postComment(vodId, text, 0),
            this
        ) {
            // On success the list reloads from the first page so the new comment is shown.
            loadData(true)
        }
        // Registered after subscribe returns; once it runs, sending is accepted again.
        request.finishCallbacks.add { commentPending = false }
        request.onFailure = {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Has its own flag, so a reply and a comment can be in flight at the same time; the reply is
     * keyed only by commentId.
     */
    private fun reply(text: String, commentId: String) {
        if (replyPending) return
        replyPending = true
        val request = Logger2.subscribe(
            ServiceLocator.get(VodCommentApi::class.java)
                .postReply(commentId, "", text, 0),
            this
        ) {
            loadData(true)
        }
        request.finishCallbacks.add { replyPending = false }
        request.onFailure = {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
