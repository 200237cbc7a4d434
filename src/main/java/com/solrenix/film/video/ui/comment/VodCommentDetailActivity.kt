package com.solrenix.film.video.ui.comment

import androidx.activity.viewModels
import com.alsaren.LoadMoreStateProvider
import com.app.adapter.ViewClassItemType
import com.c.ui.arch.XuArchActivity
import com.event.LowLevelExtensions
import com.ib2.ServiceLocator
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.peldero.LoadMoreAdapter
import com.pridatec.actions.CommentDetailLoadHandler
import com.pridatec.actions.CommentDetailSupplier
import com.pridatec.actions.CommentViewModel
import com.pridatec.actions.VodCommentDetailActivityHandler
import com.pridatec.actions.VodCommentDetailClickListener
import com.progress.showLoading
import com.quanerio.VodCommentApi
import com.ralnenor.ReplyViewCanDeleteSetter
import com.ralnenor.ReplyViewLikeSetter
import com.request.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.userconfig.LoadingView
import com.velvinia.binding.ActivityVodCommentDetailBinding
import com.support.viewBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty

/**
 * The route vod/comment/detail: one vod comment with its replies, paged, and a reply input. The
 * load and click bodies are in com.pridatec.actions.
 */
class VodCommentDetailActivity : XuArchActivity(R.layout.activity_vod_comment_detail) {

    companion object {
        /** The delegated properties, read by the handlers beside this screen. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(VodCommentDetailActivity::binding)
    }

    val binding by viewBinding<ActivityVodCommentDetailBinding>()

    private val commentVM by viewModels<CommentViewModel>()
    private val stateHasLike by viewModels<ReplyViewLikeSetter>()
    private val stateCanDelete by viewModels<ReplyViewCanDeleteSetter>()

    private var commentId = ""
    private var replyId = ""

    /** Set while a reply request runs, so one tap posts one reply. */
    @JvmField
    var isReplying = false

    @JvmField
    val replyAdapter = LoadMoreAdapter(
        ViewClassItemType(VodCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    @JvmField
    val commentHelper: Lazy<Any?> = lazy { CommentDetailSupplier(this, 0).invoke() }

    @JvmField
    val loadingView: Lazy<Any?> = lazy { CommentDetailSupplier(this, 2).invoke() as LoadingView }

    override fun initView() {
        initImmersionBar()
        commentId = intent.getStringExtra("commentId") ?: ""
        replyId = intent.getStringExtra("replyId") ?: ""
        binding.toolbar.setNavigationOnClickListener(VodCommentDetailClickListener(this, 0))
        binding.stateLayout.setOnClickListener(VodCommentDetailClickListener(this, 1))
        binding.reply.root.setOnClickListener { VodCommentDetailActivityHandler(this, 6).invoke(it) }
        binding.reply.hitInputView.text = getString(R.string.common_reply_input_hit)
        binding.list.adapter = replyAdapter
        binding.list.itemAnimator = null
        replyAdapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_comment_empty_yet, 14)
        replyAdapter.setHasFooter(false)
        replyAdapter.setOnLoadMoreListener { CommentDetailSupplier(this, 3).invoke() }
        // A reply tap in a row opens the reply dialog for that reply.
        commentVM.replyEvent.observe(this) { VodCommentDetailActivityHandler(this, 0).invoke(it) }
        LowLevelExtensions.trackEvent(this, "eventUpdateReplyVod") {
            loadReplies(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        loadReplies(isRefresh)
    }

    /** true loads the comment with its first replies; false appends the next reply page. */
    fun loadReplies(refresh: Boolean) {
        val api = ServiceLocator.get(VodCommentApi::class.java)
        if (refresh) {
            replyAdapter.footerText = ""
            Logger2.subscribe(api.commentDetail(commentId, replyId), this) {
                CommentDetailLoadHandler(true, this, 0).invoke(it)
            }.apply {
                onFailure = { CommentDetailLoadHandler(true, this@VodCommentDetailActivity, 1).invoke(it) }
            }.showLoading(this, getString(R.string.common_loading))
        } else {
            Logger2.subscribe(api.replyList(commentId, replyAdapter.footerText), this) {
                CommentDetailLoadHandler(this, false).invoke(it)
            }.apply {
                onFailure = { VodCommentDetailActivityHandler(this@VodCommentDetailActivity, 5).invoke(it) }
            }
        }
    }

    /** Posts a reply to this comment, or to the reply whose id is given. */
    fun reply(content: String, toReplyId: String) {
        if (isReplying) return
        isReplying = true
        val request = Logger2.subscribe(
            ServiceLocator.get(VodCommentApi::class.java).postReply(commentId, toReplyId, content, 0),
            this
        ) {
            VodCommentDetailActivityHandler(this, 2).invoke(it)
        }
        request.finishCallbacks.add { CommentDetailSupplier(this, 1).invoke() }
        request.onFailure = { VodCommentDetailActivityHandler(this, 3).invoke(it) }
    }

    /** Only true flags are stored, so a false from the server never clears a state set here. */
    fun syncReplyStates(list: List<VodCommentReply>) {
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
    class ReplyFunction(activity: VodCommentDetailActivity) : FunctionReferenceImpl(
        2, activity, VodCommentDetailActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        override fun invoke(content: String, replyId: String): Any? {
            (boundReceiver as VodCommentDetailActivity).reply(content, replyId)
            return Unit
        }
    }
}
