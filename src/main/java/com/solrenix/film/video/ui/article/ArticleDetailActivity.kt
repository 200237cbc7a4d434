/*
 * Shows one article in a WebView, with lists of recommended videos, related articles and paged
 * comments, and handles sending comments and replies. initView configures the WebView, the three
 * RecyclerViews and the listeners. loadData requests the article and its related list.
 * refreshComments pages the comment list through the adapter's cursor, but only when showFooter
 * allows the comment section. postComment and reply each refuse a second send while a flag is set,
 * onActivityResult returns file-chooser picks to the page, and onDestroy tears down the WebView.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.userconfig.CallbackDispatcher as CompleteCallback
import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleDetailClickListener
import com.selvirix.callbacks.ArticleDetailProvider
import com.selvirix.callbacks.ArticleDetailResultCallback
import com.selvirix.callbacks.ArticleDetailWebViewClient
import com.selvirix.callbacks.ScrollToTopListener as ArticleScrollChangeListener
import com.selvirix.callbacks.ArticleViewModel
import com.selvirix.callbacks.CommentListResultCallback
import com.support.viewBinding
import com.bridge.MediaServiceHolder
import com.c.ui.arch.XuArchActivity
import com.app.startup.ActivityChromeClient
import com.webclient.ActivityDownloadListener as WebDownloadListener
import com.click.throttleClick
import com.velvinia.binding.ArticleDetailBinding
import com.prinolix.select.GridSpacingDecoration
import com.util.dpToPx
import com.divider.CommentsDividerViewHolderProvider
import com.obvara.EventCenter.observe as observeEvent
import com.renletro.BundleFieldReader as IntentExtra
import com.userconfig.CallbackDispatcher as ErrorCallback
import com.ixtafen.ClickLambda
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType as ViewItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.app.adapter.ViewBindingAdapter.setRoute as setupSlot
import com.userconfig.LoadingView
import com.alsaren.LoadMoreStateProvider
import com.ib2.ServiceLocator
import com.game.DelegatingHolder
import com.peldero.LoadMoreAdapter
import com.adapter.SingleItemAdapter as SimpleAdapter
import com.request.launchRequest
import com.solrenix.film.video.R
import kotlin.jvm.internal.FunctionReferenceImpl
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.VodCommon
import com.lanvotro.HasLikeState as EventViewModel
import com.lanvotro.CanDeleteState as GlobalViewModel
import com.lanvotro.StateCanDelete as PostViewModel
import com.lanvotro.StateHasLike as UserViewModel
import kotlin.reflect.KProperty

/**
 * The layout id goes to the superclass constructor, and every view below is reached through
 * contentBinding.
 */
class ArticleDetailActivity : XuArchActivity(R.layout.activity_article_detail) {

    companion object {
        /** The delegated properties, read by the Java handlers beside this screen. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }

    // 发表评论请求进行中
    var isPosting = false

    // 回复请求进行中
    @JvmField
    var isReplying = false

    /**
     * refreshComments(true) reads this to show or hide the comment title, line, list and action as
     * one group, and sends no request when it is false.
     */
    @JvmField var showFooter = false  // 是否需要显示评论区
    val contentBinding by viewBinding<ArticleDetailBinding>()
    /**
     * Every request this screen makes is keyed by articleId: content, related articles, comment
     * pages and new comments.
     */
    val articleId: String by IntentExtra("0", 2)

    /**
     * Built on first access, which is the first statement of initView that uses it, and cast to
     * LoadingView.
     */
    val tipHelper by lazy { ArticleDetailProvider(this, 3).invoke() as LoadingView }

    // 推荐视频列表
    @JvmField val recommendAdapter = SimpleAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_recommend) { holder, item ->
            // 通过 DataBinding 把条目数据设置到布局变量
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    // 相关文章列表
    @JvmField val articleListAdapter = SimpleAdapter(
        LayoutItemType(ArticleCommon::class.java, R.layout.item_article_list) { holder, item ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    // 评论列表，支持加载更多
    @JvmField val commentAdapter = LoadMoreAdapter(ViewItemType(ArticleCommentItem::class.java, CommentItemView::class.java, ::itemViewBind))

    /**
     * Obtained lazily from the provider and cast; initView configures it and onDestroy stops and
     * destroys it.
     */
    val webView by lazy { ArticleDetailProvider(this, 4).invoke() as WebView }

    /**
     * Set while a page's file chooser is open. onActivityResult hands it the result once and then
     * clears it, so any later result with the same request code is ignored.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 文件选择请求码
    @JvmField
    val fileChooserRequestCode = 100

    val articleViewModel by viewModels<ArticleViewModel>()
    /**
     * These four are stored as the Lazy returned by viewModels rather than delegated with by, so
     * each model is created only when .value is first read.
     */
    @JvmField val commentLikeState = viewModels<UserViewModel>()

    @JvmField val commentDeleteState = viewModels<PostViewModel>()

    @JvmField val replyLikeState = viewModels<EventViewModel>()

    @JvmField val replyDeleteState = viewModels<GlobalViewModel>()

    /**
     * The dialogs are Lazy values whose initializer is the provider, so each dialog is built on
     * the first read of .value and reused after that.
     */
    @JvmField val commentDialog = lazy(ArticleDetailProvider(this, 5))

    @JvmField val replyDialog = lazy(ArticleDetailProvider(this, 6))

    // 回复请求所带的目标 id
    @JvmField var replyToId: String = ""

    /** The state view over the page (loading, content, error). */
    val inputHelper: LoadingView get() = tipHelper

    /** Loads the article and its related articles. */
    fun loadArticle(showLoading: Boolean) = loadData(showLoading)

    /**
     * The two requests are independent: neither waits for the other, and each has its own result
     * handler and its own error handler.
     */
    override fun loadData(showLoading: Boolean) {
        launchRequest(ServiceLocator.create(ArticleApi::class.java).articleContent(articleId), this, ArticleDetailResultCallback(this, 9)).onError =
            ArticleDetailResultCallback(this, 10)
        launchRequest(ServiceLocator.create(ArticleApi::class.java).articleRelated(articleId), this, ArticleDetailResultCallback(this, 0)).onError =
            ErrorCallback(26)
    }

    override fun initView() {
        applyStatusBarColor()
        tipHelper.statusView().onRetryClick = ArticleDetailClickListener(this, 1)
        // The loading state stays up until a result handler switches it; the retry listener set
        // just above is attached before this call.
        tipHelper.showLoading()
        // 100 dp converted to pixels, for example 300 px at a density of 3. The scroll listener
        // compares the scroll offset against this value.
        val threshold = dpToPx(resources, 100).toInt()
        val binding = contentBinding
        binding.scrollView.setOnScrollChangeListener(ArticleScrollChangeListener(threshold, binding, 0))

        // Taps on the comment input go through throttleClick with a 1000 ms window.
        throttleClick(binding.commentInput, 1000L, ClickLambda(binding, 10))
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        webView.webViewClient = ArticleDetailWebViewClient(this)
        webView.webChromeClient = ActivityChromeClient(this, 1)
        val web = webView
        web.settings.apply {
            // LOAD_NO_CACHE makes each load fetch the article from the network instead of serving
            // a cached copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            @Suppress("DEPRECATION") databaseEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false
            allowContentAccess = true
            allowFileAccess = true
            // File access stays on, but scripts from file URLs may not read other file or
            // cross-origin content.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            textZoom = 100 // 固定文字缩放，不跟随系统字体大小
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // This is a static switch, so it applies to every WebView in the process and not only
            // to this one.
            WebView.setWebContentsDebuggingEnabled(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            blockNetworkLoads = false
            @Suppress("DEPRECATION") saveFormData = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // The database directory is the app-private "database" folder that getDir creates when
            // it is missing.
            databasePath = web.context.getDir("database", Context.MODE_PRIVATE).path
            @Suppress("DEPRECATION") setGeolocationDatabasePath(web.context.filesDir.path)
        }
        webView.setDownloadListener(WebDownloadListener(this, 1))
        // Third-party cookies are allowed for this WebView alone; other WebViews keep their own
        // setting.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Page scripts can reach this object as JSBridge only because javaScriptEnabled was set to
        // true above.
        webView.addJavascriptInterface(MediaServiceHolder(this, webView), "JSBridge")
        webView.requestFocus()
        contentBinding.toolbar.setNavigationOnClickListener(ArticleDetailClickListener(this, 0))
        setupSlot(contentBinding.slotView, "user/tg")
        // 推荐 RecyclerView 配置
        contentBinding.recommendList.apply {
            // Change animations are turned off on all three lists, so item updates redraw in
            // place.
            itemAnimator = null
            // The recommended and related lists both use 15 dp grid spacing.
            addItemDecoration(GridSpacingDecoration(dpToPx(this@ArticleDetailActivity.resources, 15).toInt()))
        }.adapter = recommendAdapter

        // 相关文章 RecyclerView 配置
        contentBinding.articleList.apply {
            itemAnimator = null
            addItemDecoration(GridSpacingDecoration(dpToPx(this@ArticleDetailActivity.resources, 15).toInt()))
        }.adapter = articleListAdapter

        // 评论 RecyclerView：分割线 + 加载更多
        contentBinding.commentList.apply {
            itemAnimator = null
            addItemDecoration(CommentsDividerViewHolderProvider(4).apply {
                // A 0.5 dp divider in the given colour, inset 15 dp from each side.
                setDivider(dpToPx(this@ArticleDetailActivity.resources, 0.5f), -13421773)
                leftMargin = dpToPx(this@ArticleDetailActivity.resources, 15f); rightMargin = dpToPx(this@ArticleDetailActivity.resources, 15f)
            })
        }.adapter = commentAdapter.apply {
            // Load-more starts switched off, so the footer stays inactive until a comment result
            // turns it on. The provider listener then fetches later pages.
            loadMoreHelper.footer = LoadMoreStateProvider(0, 15)
            setHasLoadMore(false)
            setOnLoadMoreListener(ArticleDetailProvider(this@ArticleDetailActivity, 2))
        }

        throttleClick(contentBinding.commentSectionAction, 1000L, ArticleDetailResultCallback(this, 6))

        // Article list states from the view model reach the result callback through
        // DelegatingHolder, tied to this activity's lifecycle.
        articleViewModel.ArticleListStates.observe(this, DelegatingHolder(ArticleDetailResultCallback(this, 7), 5))

        // 回复成功后的事件通知
        observeEvent(this, "eventUpdateReplyArticle", ArticleDetailResultCallback(this, 8))
    }

    /**
     * When isInit is true, the cursor is reset to "" to start again at the first page, and the
     * section's visibility is set from showFooter. When it is false, the request continues from
     * whatever cursor earlier results left in the adapter. For example, refreshComments(true) with
     * showFooter false hides all four views and returns without sending a request.
     */
    fun refreshComments(isInit: Boolean) {
        val adapter = commentAdapter
        if (isInit) {
            // 从第一页重新加载
            adapter.cursor = ""
            contentBinding.commentSectionTitle.visibility = if (showFooter) View.VISIBLE else View.GONE
            contentBinding.commentSectionLine.visibility = if (showFooter) View.VISIBLE else View.GONE
            contentBinding.commentList.visibility = if (showFooter) View.VISIBLE else View.GONE
            contentBinding.commentSectionAction.visibility = if (showFooter) View.VISIBLE else View.GONE
            if (!showFooter) return
        }
        val call = launchRequest(ServiceLocator.create(ArticleApi::class.java).commentList(articleId, adapter.cursor), this,
            CommentListResultCallback(isInit, this, 0))
        call.onError = CommentListResultCallback(isInit, this, 1)
        // The finally dispatcher runs whether the page succeeds or fails; success and error go to
        // separate CommentListResultCallback instances that share the same isInit.
        call.onFinally.add(CompleteCallback(14))
    }

    /**
     * rating is accepted to match the dialog's two-argument action, but only articleId and content
     * go into the request.
     */
    fun postComment(content: String, rating: Int) {
        // 防止重复提交
        if (isPosting) {
            return
        }
        // The flag is set before the request goes out; nothing in this class sets it back, so
        // reopening depends on the finally handler added below.
        isPosting = true
        val call = launchRequest(ServiceLocator.create(ArticleApi::class.java).postComment(articleId, content), this,
            ArticleDetailResultCallback(this, 11))
        call.onFinally.add(ArticleDetailProvider(this, 0))
        call.onError = ArticleDetailResultCallback(this, 1)
    }

    /**
     * parentId names the comment being answered, while the second target, replyToId, comes from
     * the field rather than from an argument.
     */
    fun reply(content: String, parentId: String) {
        // 防止重复提交
        if (isReplying) {
            return
        }
        // The same guard as postComment, using its own flag so a pending comment does not block a
        // reply.
        isReplying = true
        val call = launchRequest(ServiceLocator.create(ArticleApi::class.java).replyComment(parentId, replyToId, content), this,
            ArticleDetailResultCallback(this, 4))
        call.onFinally.add(ArticleDetailProvider(this, 1))
        call.onError = ArticleDetailResultCallback(this, 5)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The callback must be non-null, so a result that arrives after the callback was delivered
        // or never set is dropped.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {

            if (requestCode == fileChooserRequestCode) {
                var results: Array<Uri>? = null

                if (resultCode == RESULT_OK && data != null) {
                    val dataString = data.dataString
                    val dataClip = data.clipData

                    // Multiple picks arrive in clipData; for example, two selected files with no
                    // dataString give an array of two URIs.
                    if (dataClip != null) {
                        results = Array(dataClip.itemCount) { dataClip.getItemAt(it).uri }
                    }

                    // When dataString is present, it replaces any clipData array with a single
                    // URI.
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }

                // A cancel or empty result still delivers null, which closes the chooser request
                // on the WebView side.
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            }
        }
    }

    /**
     * The WebView is stopped, has its history cleared and its children removed, and is destroyed,
     * then detached from its parent before the superclass finishes destruction.
     */
    override fun onDestroy() {
        webView.apply {
            stopLoading()
            clearHistory()
            removeAllViews()
            destroy()
        }
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroy()
    }

    /** The comment dialog's send action, a reference to [postComment] as the dialog expects. */
    class PostCommentHandler(activity: ArticleDetailActivity) : FunctionReferenceImpl(
        2, activity, ArticleDetailActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0
    ), (String, Int) -> Any? {
        /**
         * Forwards to postComment on the bound activity and returns Unit, since the dialog calls
         * it as a (String, Int) function.
         */
        override fun invoke(content: String, rating: Int): Any? {
            (boundReceiver as ArticleDetailActivity).postComment(content, rating)
            return Unit
        }
    }

    /** The reply dialog's send action, a reference to [reply] as the dialog expects. */
    class ReplyHandler(activity: ArticleDetailActivity) : FunctionReferenceImpl(
        2, activity, ArticleDetailActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        /**
         * Forwards to reply on the bound activity with the content and parent id, and returns
         * Unit.
         */
        override fun invoke(content: String, parentId: String): Any? {
            (boundReceiver as ArticleDetailActivity).reply(content, parentId)
            return Unit
        }
    }
}
