/*
 * Shows a thread's detail screen. It fetches the thread by the id its delegate reads, shows an
 * image pager, a recommendation list and a paged comment list, and lets the user post comments and
 * replies. check() sets up the window, the system bars, the toolbar fade, the click handlers, the
 * adapters and the observers, and setImmersive() starts the detail request. Results come back
 * through ThreadActivityCallback, ThreadActivityLambda and CommentPageCallback objects, each built
 * with this activity and a case number; these handlers reach the activity's public fields,
 * adapters and lazies. loadComments() pages through comments using the comment adapter's cursor,
 * and the isReplying and isPosting flags drop repeat submissions.
 */
package com.solrenix.film.video.ui.thread

import android.os.Build
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.actions.ActivityAction
import com.adapter.MultiTypeAdapter
import com.quanerio.ThreadApi
import com.appconfig.AppConfigManager
import com.bars.SystemBars
import com.b.rv.itemtype.ItemHolder
import com.bindingaction.BindingAction
import com.click.ClickUtils
import com.userconfig.LayoutBinder as CommentController
import com.c.ui.arch.XuArchActivity
import com.cutout.DisplayCutoutHelper as CutoutCompat
import com.configaction.ConfigAction
import com.velvinia.binding.VodDetailBinding3 as ActivityThreadDetailBinding
import com.prinolix.select.GridSpacingDecoration as SpaceDecoration
import com.dimen.Dimens
import com.decoration.DividerDecoration
import com.obvara.EventCenter as EventBus
import com.renletro.BundleFieldReader as IntentExtra
import com.app.http.AppDependencyProvider as FinishAction
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType as ViewItemType
import com.app.adapter.ViewBindingAdapter.bindLink
import com.itemtype.fitStatusBar
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.alsaren.LoadMoreStateProvider as LoadMoreFooter
import com.observer.ObserverAdapter
import com.adapter.SingleItemAdapter as SimpleAdapter
import com.request.Requests
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.VodCommon
import com.selvirix.callbacks.ArticleScrollChangeListener as HeaderScrollListener
import com.ib2.ServiceLocator
import com.task.DelayedTask
import com.elbelix.ThemeColors as AppColors
import com.bradanix.CommentPageCallback
import com.bradanix.ThreadArticleEventHandler as ThreadActivityCallback
import com.bradanix.ThreadArticleFactory as ThreadActivityLambda
import com.bradanix.ThreadPageListener as ThreadPageChangeCallback
import com.bradanix.ThreadImagePagerAdapter as ThreadPagerAdapter
import com.bradanix.AppViewModel as ThreadSharedViewModel
import com.bradanix.ThreadCommentViewModel as ThreadViewModel
import com.viewbinding.ViewBindings
import com.viewmodel.DetailViewModel
import com.viewmodel.RecommendViewModel
import com.viewmodel.ShareViewModel
import com.viewmodel.UserViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty

class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_detail) {

    /**
     * reply() sets this before it launches a request and checks it on entry, so a second call
     * returns at once. Nothing in this class clears it.
     */
    @JvmField
    var isReplying: Boolean = false
    @JvmField
    var scrollDistance = 0
    /**
     * Read by adjustHeader() and compared with the image pager's layout height. A value of zero or
     * less lets adjustHeader() go ahead only when the pager height equals it.
     */
    @JvmField
    var headerHeight = 0
    @JvmField
    var isPosting: Boolean = false
    @JvmField
    var pageNumber: Int = 0
    /**
     * loadComments(true) uses this to show or hide the comment title, the comment list and
     * lytComment together, and it skips the request when the value is false.
     */
    @JvmField
    var isSectionVisible: Boolean = false

    private val viewBinding by lazy {
        ViewBindings.bind(this, "contentView()", ActivityThreadDetailBinding::class.java)
    }

    /**
     * Every request in this class (getThreadDetail, getComments and postComment) is keyed by this
     * id.
     */
    private val threadId: String by IntentExtra("0", 2)

    /**
     * Built on first read by factory case 0. commentController() casts it, and check() sets its
     * config callbacks before calling setup().
     */
    private val commentDelegate by lazy(ThreadActivityLambda(this, 0))

    /**
     * Renders VodCommon rows with item_vod_recommend. check() installs it on listVod, and it is
     * also exposed as vodAdapter.
     */
    private val recommendAdapter = SimpleAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_recommend) { holder: ItemHolder, item: Any? ->
            // binds the item into the row's data binding variable
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /** The recommendation list's adapter under the name the thread answer's handler fills. */
    @JvmField
    val vodAdapter = recommendAdapter

    /**
     * Renders each ThreadCommentItem as a CommentItemView. Its cursor property holds the comment
     * paging position that loadComments() reads and resets.
     */
    @JvmField
    val commentAdapter = MultiTypeAdapter(
        ViewItemType(ThreadCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    /**
     * These view models are scoped to the activity. check() observes threadViewModel's threadData
     * and sharedViewModel's sharedState.
     */
    private val threadViewModel: ThreadViewModel by viewModels()
    private val detailViewModel: DetailViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val recommendViewModel: RecommendViewModel by viewModels()

    /** The comment dialog and the reply dialog, built on first use, as the thread's handlers reach them. */
    @JvmField
    val pagerAdapterLazy = lazy(ThreadActivityLambda(this, 1))
    @JvmField
    val tabLazy = lazy(ThreadActivityLambda(this, 2))
    /**
     * Private delegates over the two public lazies, so a read here and a read from a handler get
     * the same instance, built once.
     */
    private val tab by pagerAdapterLazy
    private val secondaryTab by tabLazy

    private val sharedViewModel: ThreadSharedViewModel by viewModels()

    /**
     * Built on first read by factory case 3. check() casts it to ThreadPagerAdapter and sets it on
     * list, and imageAdapterLazy returns this same instance.
     */
    private val pagerAdapter by lazy(ThreadActivityLambda(this, 3))

    /** The image pager's adapter, as the thread answer's handler fills it. */
    @JvmField
    val imageAdapterLazy = lazy { pagerAdapter }

    /**
     * Passed as the second argument of api.reply, between the parent id and the content. It starts
     * empty until something assigns a target.
     */
    @JvmField
    var replyTargetId: String = ""

    /**
     * Posts DelayedTask case 14 on the pager 300 ms later. It returns early only when headerHeight
     * is zero or less and the pager height differs from it. For example, with headerHeight 0 and
     * pager height 500 it returns; with headerHeight 0 and height 0, or with headerHeight 400, it
     * posts.
     */
    fun adjustHeader() {
        if (headerHeight <= 0 && binding().list.layoutParams.height != headerHeight) {
            return
        }
        val views = binding()
        views.list.postDelayed(DelayedTask(views, this, 14), 300L)
    }

    fun commentController(): CommentController = commentDelegate as CommentController

    /**
     * Starts the thread detail request for threadId. Success goes to handler case 0. The error
     * handler, case 4, is assigned on the object that launch returns.
     */
    override fun setImmersive(isImmersive: Boolean) {
        val api = ServiceLocator.getService(ThreadApi::class.java) as ThreadApi
        Requests.launch(api.getThreadDetail(threadId), this, ThreadActivityCallback(this, 0)).onError =
            ThreadActivityCallback(this, 4)
    }

    override fun check() {
        // The cutout attributes are copied out, changed and written back only from API 28 on. Any
        // exception there is swallowed, so the rest of setup still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val lp = window.attributes
                // lets the content extend into the display cutout area
                CutoutCompat.applyCutoutMode(lp)
                window.attributes = lp
            } catch (ignore: Exception) {
            }
        }

        // The three callbacks go into the controller's config before setup(), so they are already
        // in place when setup runs.
        val callbacks = commentController().config()
        callbacks.showFloatingWindow = ActivityAction(this, 29)
        callbacks.scrollToPageNumber = ConfigAction(callbacks, 3)
        callbacks.scrollToCommentPosition = ConfigAction(callbacks, 4)
        commentController().setup()

        val statusBar = SystemBars.statusBar(this)
        val barWindow = statusBar.window as Window
        SystemBars.applyStatusBar(barWindow, true)
        // A color int of 0 is fully transparent, so the content drawn under the status bar shows
        // through.
        barWindow.statusBarColor = 0
        statusBar.setLightMode(false)
        val navigationBar = SystemBars.navigationBar(this)
        SystemBars.applyNavigationBar(navigationBar.window as Window, false)
        navigationBar.setColor(AppColors.navigationBarColor)
        navigationBar.setLightMode(false)

        binding().apply {
            fitStatusBar(toolbar)
            toolbar.setBackgroundColor(0)
            toolbarTitle.alpha = 0f
            toolbarTitle.isSelected = true
            // Scroll range of 210 dp, given to the header listener together with the colour with
            // its alpha removed. For example, 0xFF1A1A1A and 0xFFFFFF gives 0x1A1A1A.
            val maxScroll = Dimens.dp(resources, 210).toInt()
            // RGB part of the background color, alpha is applied while scrolling
            val primaryBackground = applicationContext.getColor(R.color.bgPrimary) and 0xFFFFFF
            scroll.setOnScrollChangeListener(
                HeaderScrollListener(this@ThreadArticleActivity, maxScroll, this, primaryBackground, 1)
            )
            ClickUtils.throttleClick(btnTop, 1000L, BindingAction(this, 7))
        }
        sharedViewModel.sharedState.observe(this, ObserverAdapter(ThreadActivityCallback(this, 9), 21))

        binding().apply {
            ClickUtils.throttleClick(imgShare, 1000L, ThreadActivityCallback(this@ThreadArticleActivity, 10))
            val threadHomeButton = AppConfigManager.instance.config().threadHomeButton
            txtPost.text = threadHomeButton.text
            // Only open == 1 shows the post button; any other value hides it.
            lytPost.visibility = if (threadHomeButton.open == 1) View.VISIBLE else View.GONE
            bindLink(lytPost, threadHomeButton.url)

            val adapter = pagerAdapter as ThreadPagerAdapter
            list.adapter = adapter
            // -1 is ViewPager2's default limit, so no extra pages are kept alive beyond the normal
            // cache.
            list.offscreenPageLimit = -1
            list.registerOnPageChangeCallback(ThreadPageChangeCallback(this@ThreadArticleActivity))

            // With no item animator, rows change in place without animation.
            listVod.itemAnimator = null
            listVod.adapter = recommendAdapter
            listVod.addItemDecoration(SpaceDecoration(Dimens.dp(resources, 15).toInt()))

            listComment.itemAnimator = null
            val divider = DividerDecoration(4)
            // 0xFF333333 line color
            divider.setLine(Dimens.dp(resources, 0.5f), -13421773)
            val marginStart = Dimens.dp(resources, 15f)
            val marginEnd = Dimens.dp(resources, 15f)
            divider.marginStart = marginStart
            divider.marginEnd = marginEnd
            listComment.addItemDecoration(divider)
            // Load-more starts disabled. The footer and the handler from factory case 6 are
            // attached now, so they are ready once paging is switched on.
            val footer = LoadMoreFooter(0, 15)
            commentAdapter.loadMoreModule.loadMoreView = footer
            commentAdapter.setLoadMoreEnabled(false)
            commentAdapter.setOnLoadMore(ThreadActivityLambda(this@ThreadArticleActivity, 6))
            listComment.adapter = commentAdapter

            ClickUtils.throttleClick(lytComment, 1000L, ThreadActivityCallback(this@ThreadArticleActivity, 11))
        }
        // These observers and the "eventUpdateReplyThread" subscription are tied to this
        // activity's lifecycle.
        threadViewModel.threadData.observe(this, ObserverAdapter(ThreadActivityCallback(this, 12), 21))
        EventBus.observe(this, "eventUpdateReplyThread", ThreadActivityCallback(this, 1))
    }

    fun loadComments(isReset: Boolean) {
        val adapter = commentAdapter
        // A reset clears the cursor and reapplies section visibility. A hidden section returns
        // here with no request. Calls without a reset skip this check and page from the current
        // cursor.
        if (isReset) {
            adapter.cursor = ""
            binding().apply {
                txtComment.visibility = if (isSectionVisible) View.VISIBLE else View.GONE
                listComment.visibility = if (isSectionVisible) View.VISIBLE else View.GONE
                lytComment.visibility = if (isSectionVisible) View.VISIBLE else View.GONE
            }
            if (!isSectionVisible) return
        }

        val api = ServiceLocator.getService(ThreadApi::class.java) as ThreadApi
        // Both the success handler and the error handler receive isReset, so they can tell a first
        // page from a load-more page.
        val request = Requests.launch(api.getComments(threadId, adapter.cursor), this, CommentPageCallback(isReset, this, 0))
        request.onError = CommentPageCallback(isReset, this, 1)
        request.onComplete.add(FinishAction(21))
    }

    fun reply(content: String, parentId: String) {
        if (isReplying) {
            return
        }
        isReplying = true
        val api = ServiceLocator.getService(ThreadApi::class.java) as ThreadApi
        // Success goes to case 6, errors to case 7, and lambda case 5 is added to onComplete.
        val request = Requests.launch(api.reply(parentId, replyTargetId, content), this, ThreadActivityCallback(this, 6))
        request.onComplete.add(ThreadActivityLambda(this, 5))
        request.onError = ThreadActivityCallback(this, 7)
    }

    /**
     * isPosting guards against double submission the same way; rating is not used by the request.
     */
    fun postComment(content: String, rating: Int) {
        if (isPosting) {
            return
        }
        isPosting = true
        val api = ServiceLocator.getService(ThreadApi::class.java) as ThreadApi
        // Posts to threadId. Success goes to case 3, errors to case 5, and lambda case 4 is added
        // to onComplete.
        val request = Requests.launch(api.postComment(threadId, content), this, ThreadActivityCallback(this, 3))
        request.onComplete.add(ThreadActivityLambda(this, 4))
        request.onError = ThreadActivityCallback(this, 5)
    }

    /**
     * Casts the lazy binding bound to the content view. The first call creates the binding.
     */
    fun binding(): ActivityThreadDetailBinding = viewBinding as ActivityThreadDetailBinding

    /** The reference ThreadArticleActivity::postComment, handed to the comment dialog. */
    class PostCommentFunction(activity: ThreadArticleActivity) : FunctionReferenceImpl(
        2, activity, ThreadArticleActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0
    ), (String, Int) -> Any? {
        /**
         * Forwards the two arguments to postComment on the activity this reference was built with.
         */
        override fun invoke(p0: String, p1: Int) = (receiver as ThreadArticleActivity).postComment(p0, p1)
    }

    /** The reference ThreadArticleActivity::reply, handed to the reply dialog. */
    class ReplyFunction(activity: ThreadArticleActivity) : FunctionReferenceImpl(
        2, activity, ThreadArticleActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String) -> Any? {
        /**
         * Forwards the content and the parent id to reply on the captured activity.
         */
        override fun invoke(p0: String, p1: String) = (receiver as ThreadArticleActivity).reply(p0, p1)
    }

    companion object {
        /** The delegated properties after the view binding, in declaration order, for the Java handlers that read them. */
        @JvmField
        val threadIdProperties: Array<KProperty<*>> = arrayOf(
            ThreadArticleActivity::threadId, ThreadArticleActivity::commentDelegate,
            ThreadArticleActivity::threadViewModel, ThreadArticleActivity::detailViewModel,
            ThreadArticleActivity::userViewModel, ThreadArticleActivity::shareViewModel,
            ThreadArticleActivity::recommendViewModel, ThreadArticleActivity::tab, ThreadArticleActivity::secondaryTab,
            ThreadArticleActivity::sharedViewModel, ThreadArticleActivity::pagerAdapter,
        )
    }
}
