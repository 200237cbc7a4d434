/*
 * Lists an article's comments and loads them page by page from ArticleApi. check wires the
 * toolbar, status-view reload, list, footer, load-more, send button, loading-state observer and
 * reply event to numbered handler objects built around this activity. setImmersive, also reached
 * through loadComments, requests the comments of articleId with the adapter's footer text and
 * passes the outcome to ArticleCommentsLoadCallback. Fields marked @JvmField expose the adapter,
 * list and Lazy holders to Java callers.
 */
package com.solrenix.film.video.ui.article

import androidx.activity.viewModels
import com.BUS.StringHelper
import com.lanvotro.StateHasLike as ArticleInfoViewModel
import com.lanvotro.CanDeleteState as CommentPostViewModel
import com.lanvotro.HasLikeState as ReplyViewModel
import com.lanvotro.StateCanDelete as UserViewModel
import com.game.DelegatingHolder
import com.decoration.DividerDecoration
import com.obvara.EventCenter as EventBus
import com.renletro.BundleFieldReader
import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleCommentsCallback
import com.selvirix.callbacks.ArticleCommentsClickListener
import com.selvirix.callbacks.ArticleCommentsFactory
import com.selvirix.callbacks.ArticleCommentsLoadCallback
import com.selvirix.callbacks.ArticleViewModel
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.c.ui.arch.XuArchActivity
import com.ek1.enqueue
import com.velvinia.binding.CommentListBinding3
import com.ib2.ServiceLocator
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.tfw.showLoading
import com.userconfig.LoadingView
import com.xhA.dp
import kotlin.reflect.KProperty

class ArticleCommentsActivity :
    XuArchActivity(R.layout.activity_article_comments) {

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }

    /**
     * Created on first use by StringHelper.bind and cast to CommentListBinding3.
     */
    val binding by lazy {
        StringHelper.bind(this, "contentView()", CommentListBinding3::class.java) as CommentListBinding3
    }

    val commentViewModel: ArticleViewModel by viewModels()
    /**
     * These four fields hold the Lazy itself, not a delegate, so callers get each view model
     * through value, which creates it on first read.
     */
    @JvmField val likedComments = viewModels<ArticleInfoViewModel>()
    @JvmField val deletableComments = viewModels<UserViewModel>()
    @JvmField val likedReplies = viewModels<ReplyViewModel>()
    @JvmField val deletableReplies = viewModels<CommentPostViewModel>()

    /**
     * Every getComments and postComment request sends this value, supplied through
     * BundleFieldReader with a default string.
     */
    val articleId: String by BundleFieldReader("")

    /**
     * The numbered factory is the lazy initializer, so nothing is built until value is first read.
     */
    @JvmField val commentDialog = lazy(ArticleCommentsFactory(this, 2))
    @JvmField val replyDialog = lazy(ArticleCommentsFactory(this, 3))

    /** A failed page: the line dialog; the retry callbacks get the line picked. */
    fun handleRequestError(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    /** The next page (false) or the first one again (true). */
    fun loadComments(isFirst: Boolean) = setImmersive(isFirst)

    override fun setImmersive(isFirst: Boolean) {
        val adapter = commentAdapter
        // footerText is sent to getComments below; a first load clears it so no value from an
        // earlier page goes out.
        if (isFirst) adapter.footerText = ""
        // call comment list
        val api = ServiceLocator.getService(ArticleApi::class.java)
        api.getComments(articleId, adapter.footerText).enqueue(this,
            ArticleCommentsLoadCallback(isFirst, this, 0)).apply{
                // Inside apply, this is the enqueue result, so the activity is named by label; the
                // same callback class handles success with 0 and failure with 1.
                onError = ArticleCommentsLoadCallback(isFirst, this@ArticleCommentsActivity, 1)
            }.showLoading(this, getString(R.string.common_loading))
    }

    @JvmField val commentAdapter = LoadMoreAdapter(
        ViewClassItemType(ArticleCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )
    @JvmField val adapter: LoadMoreAdapter = commentAdapter
    @JvmField val comments: ArrayList<ArticleCommentItem> = arrayListOf()

    @JvmField val loadingView = lazy(ArticleCommentsFactory(this, 0))
     /**
      * Shares loadingView's Lazy, so both yield one object, which check casts to LoadingView.
      */
     val toolbarHelper by loadingView

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(ArticleCommentsClickListener(this, 0))

        (toolbarHelper as LoadingView).statusView.onReload = ArticleCommentsClickListener(this, 1)

        binding.list.addItemDecoration(DividerDecoration(4).apply {
            setDivider(dp(resources, 0.5F), 0xFF333333.toInt())
            startOffset = dp(resources, 12F)
            endOffset = 0F
        })
        binding.list.adapter = commentAdapter
        binding.list.itemAnimator = null
        // The footer starts hidden and takes its view from LoadMoreStateProvider with the
        // empty-comments string.
        commentAdapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_comment_empty_yet)
        commentAdapter.hasFooter = false
        commentAdapter.setOnLoadMoreListener(ArticleCommentsFactory(this, 1))

        commentViewModel.loadingState.observe(this, DelegatingHolder(ArticleCommentsCallback(this, 6), 4))

        binding.comment.sendButton.setOnClickListener(ArticleCommentsClickListener(this, 2))

        // 监听回复
        EventBus.subscribe(this, "eventUpdateReplyArticle", ArticleCommentsCallback(this, 7))
    }
}
