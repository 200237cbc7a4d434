/*
 * Shows one comment's replies in a paged list, with a reply bar and a reply dialog. setImmersive
 * loads data. With true it resets the adapter cursor and fetches the first page for
 * threadVm.commentId and replyId; with false it fetches the page after the cursor.
 * CommentDetailCallback2 handles both success and failure. applyStatusBarColor wires the views,
 * copies the intent extras into threadVm and observes reply events from ReplyView rows, which
 * share threadVm and both state holders with this activity.
 */
package com.solrenix.film.video.ui.thread

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerio.ThreadApi
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as blockClicks
import com.velvinia.binding.ThreadDetailBinding as ActivityThreadCommentDetailBinding
import com.decoration.DividerDecoration
import com.renletro.BundleFieldReader as ExtraDelegate
import com.loading.withLoading
import com.peldero.LoadMoreAdapter
import com.ib2.ServiceLocator as ApiClient
import com.alsaren.LoadMoreStateProvider as PageConfig
import com.app.comment.ReplyViewCanDeleteBinder as CanDeleteState
import com.app.comment.ReplyViewLikeBinder as HasLikeState
import com.request.launchRequest
import com.app.adapter.ViewClassItemType as ViewItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.statusview.StatusView
import com.bradanix.ThreadCommentViewModel
import com.bradanix.CommentDetailCallback2
import com.bradanix.ThreadCommentDetailCallback
import com.util.dpToPx
import kotlin.reflect.KProperty

//评论详情页面
class ThreadCommentDetailActivity : XuArchActivity(R.layout.activity_thread_comment_detail) {
    val binding by viewBinding<ActivityThreadCommentDetailBinding>()
    private val isFrom: String by ExtraDelegate("", 2)
    val threadVm by viewModels<ThreadCommentViewModel>()
    private val likeState by viewModels<HasLikeState>()
    private val deleteState by viewModels<CanDeleteState>()
    /** The reply dialog, built on first use, as the screen's result handlers reach it. */
    @JvmField
    val toolbarHolder = lazy { ReplyInputDialog(this, ::reply) }
    /**
     * replyDialog reads through toolbarHolder, so both names give the same dialog, whose send
     * action calls reply; statusView reads through refreshHelper the same way.
     */
    private val replyDialog by toolbarHolder
    @JvmField
    val adapter = LoadMoreAdapter(
        ViewItemType(ThreadCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )
    /** The list's state view, built on first use, as the screen's result handlers reach it. */
    @JvmField
    val refreshHelper = lazy { StatusView(binding.list) }
    private val statusView by refreshHelper

    override fun setImmersive(z: Boolean) {
        if (z) {
            // Resetting the cursor keeps a later nextPage from reusing the position of an earlier
            // load.
            adapter.cursor = ""
            val request = launchRequest(
                ApiClient.create(ThreadApi::class.java).firstPage(threadVm.commentId, threadVm.replyId),
                this, CommentDetailCallback2(z, this, 0)
            )
            // Failures go to the handler with the same refresh flag, so a failed first page and a
            // failed next page are handled apart.
            request.onError = CommentDetailCallback2(z, this, 1)
            request.withLoading(this, getString(R.string.common_loading))
            return
        }
        val request = launchRequest(
            ApiClient.create(ThreadApi::class.java).nextPage(threadVm.commentId, adapter.cursor),
            this, CommentDetailCallback2(this, z)
        )
        request.onError = CommentDetailCallback2(false, this, 1)
        request.withLoading(this, getString(R.string.common_loading))
    }

    override fun applyStatusBarColor() {
        setupWindow()
        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            // Retrying from the error state reloads from the first page.
            statusView.errorState().onRetryClick = View.OnClickListener { setImmersive(true) }
            reply.root.blockClicks(1000L) {
                replyDialog.show(null)
            }
            // ivProfile is hidden only when isFrom equals "1".
            ivProfile.visibility = if (isFrom == "1") {
                View.GONE
            } else {
                View.VISIBLE
            }
            reply.hitInputView.text = getString(R.string.common_reply_input_hit)
            list.layoutManager = LinearLayoutManager(this@ThreadCommentDetailActivity)
            // With no item animator, removals from ReplyView.handleDeleteResult and rebinds apply
            // without animation.
            list.itemAnimator = null
            // Dividers are drawn as a 0.5dp line, inset 12dp at the start and not at the end.
            list.addItemDecoration(DividerDecoration(6).apply {
                startInset = resources.dpToPx(12f)
                endInset = 0f
                setLine(resources.dpToPx(0.5f), -13421773)
            })
            list.adapter = adapter
            adapter.loadMoreModule.pageConfig = PageConfig(0, 15)
            adapter.setShowNoMore(false)
            // Reaching the list's end loads the page after the cursor.
            adapter.setOnLoadMoreListener { setImmersive(false) }
            adapter.setOnItemsAdded {
                syncStates(it.filterIsInstance<ThreadCommentReply>())
            }
            // Missing extras become empty strings. These must be set before any setImmersive call,
            // because every request reads them.
            threadVm.commentId = intent.getStringExtra("commentId") ?: ""
            threadVm.replyId = intent.getStringExtra("replyId") ?: ""
            // The input bar opens the dialog with null; a row tap passes that reply's id and
            // nickname.
            threadVm.replyEvent.observe(this@ThreadCommentDetailActivity) { event ->
                replyDialog.show(event)
            }
        }
    }

    /**
     * Only true flags are written, so a false server flag leaves any earlier state for that id
     * unchanged. For example, hasLike true with canDeleteX false sets only the like flag.
     */
    fun syncStates(list: List<ThreadCommentReply>) {
        list.forEach {
            if (it.hasLike) likeState.setValue(true, it.id)
            if (it.canDeleteX) deleteState.setValue(true, it.id)
        }
    }

    /**
     * replyId is whatever the dialog passes. The reply is sent under threadVm.commentId, with
     * handlers built with 3 for success and 4 for failure.
     */
    private fun reply(content: String, replyId: String) {
        launchRequest(
            ApiClient.create(ThreadApi::class.java).sendReply(threadVm.commentId, replyId, content),
            this, ThreadCommentDetailCallback(this, 3)
        ).onError = ThreadCommentDetailCallback(this, 4)
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val threadIdProperties: Array<KProperty<*>> = arrayOf(
            ThreadCommentDetailActivity::binding, ThreadCommentDetailActivity::isFrom, ThreadCommentDetailActivity::threadVm,
            ThreadCommentDetailActivity::likeState, ThreadCommentDetailActivity::deleteState,
            ThreadCommentDetailActivity::replyDialog, ThreadCommentDetailActivity::statusView,
        )
        /**
         * This is the same array instance as threadIdProperties, so a change to one shows in both.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = threadIdProperties
    }
}
