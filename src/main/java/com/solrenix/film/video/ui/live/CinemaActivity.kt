/*
 * Runs the detail screen for one cinema, identified by the "cinemaId" intent extra. check() sets
 * up the bars, the status layouts, the view model observers, the click handlers and the video
 * player with its controller parts, then starts the detail and first page loads. Observed data and
 * clicks go to CinemaReceiver and CinemaSupplier objects, each built with this activity and an
 * integer selector. Posting and replying to comments each use a busy flag to keep one request in
 * flight. The lifecycle overrides drive the player, and each pause saves a watch log spanning from
 * the view model's playStartTime to now.
 */
package com.solrenix.film.video.ui.live

import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.actions.ActivityListener
import com.actions.ConfigAction
import com.adapter.SingleItemAdapter as ItemAdapter
import com.ib2.ServiceLocator as ApiClient
import com.app.AppColors
import com.app.CinemaLogStore
import com.app.UserCenter
import com.b.rv.itemtype.ItemHolder
import com.bars.fitSystemWindows
import com.bars.navigationBar
import com.bars.statusBar
import com.jalnenor.ActivityCinemaBinding
import com.c.data.CinemaLog
import com.c.ui.arch.XuArchActivity
import com.cinema.CinemaClickListener
import com.cinema.CinemaDetailTask
import com.cinema.CinemaLoadTask
import com.cinema.PlayStateListener as CinemaPlayStateListener
import com.cinema.CinemaReceiver
import com.cinema.CinemaSupplier
import com.cinema.CinemaViewModel
import com.cinema.CommentResultHandler
import com.cinema.SourceDialog
import com.cinema.SourcePopup
import com.click.setOnSingleClick
import com.pridatec.actions.CommentViewModel
import com.control.ControlListener
import com.controller.VisibilityCallback
import com.prinolix.select.GridSpacingDecoration as SpaceDecoration
import com.device.isTablet
import com.decoration.DividerDecoration
import com.alsaren.LoadMoreStateProvider as EmptyState
import com.dortara.BindingClickAction
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType as ViewItemType
import com.itemtype.bindUrl
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.recycler.setItems
import com.ncat.app.R as AppR
import com.paging.PagedAdapter
import com.LanbeVex.TypedPlayerFactory as PlayerFactories
import com.popup.ScrollRunnable
import com.prepare.PrepareClickListener
import com.request.logI
import com.request.request
import com.retry.RetryClickAction
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.widget.component.XuLiveCompleteView
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.solrenix.film.video.widget.component.XuLivePrepareView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.controller.LiveStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.scroll.ScrollOffsetListener
import com.quanerio.VodCommentApi as CommentApi
import com.jalderen.PlayerSettings
import com.params.Params
import com.status.StatusHelper
import com.text.isCinemaEmpty
import com.pridalio.showToast
import com.tools.logD
import com.tools.resString
import com.tools.trackEvent
import com.units.dp
import com.support.viewBinding
import com.ralnenor.CommentItemCanDeleteSetter as LogViewModel
import com.ralnenor.CommentItemLikeSetter as PlayerViewModel
import com.ralnenor.ReplySubViewLikeSetter as PopupViewModel
import com.ralnenor.ReplySubViewCanDeleteSetter as ViewerViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Implements CustomAdapt so the screen supplies its own design size and scaling axis, and passes
 * its layout id to the base class.
 */
class CinemaActivity : XuArchActivity(R.layout.activity_cinema), CustomAdapt {

    companion object {
        const val DEFAULT_INT = 0

        /** Read by the screen's Java dispatchers so that the class is loaded first. */
        const val CLASS_INIT = 0
    }

    /** The comment dialog's send, as a reference to postComment(content, rating). */
    class PostCommentFunction(activity: CinemaActivity) :
        FunctionReferenceImpl(2, activity, CinemaActivity::class.java, "postComment", "postComment(Ljava/lang/String;I)V", 0),
        (String, Int) -> Any? {
        /**
         * Casts the bound receiver back to the activity and forwards both arguments; the arity 2
         * and the signature string describe postComment(String, Int).
         */
        override fun invoke(content: String, rating: Int): Any? = (boundReceiver as CinemaActivity).postComment(content, rating)
    }

    /** The reply dialog's send, as a reference to reply(content, commentId). */
    class ReplyCommentFunction(activity: CinemaActivity) :
        FunctionReferenceImpl(2, activity, CinemaActivity::class.java, "reply", "reply(Ljava/lang/String;Ljava/lang/String;)V", 0),
        (String, String) -> Any? {
        /**
         * Forwards the reply text and the target comment id to reply() on the bound activity.
         */
        override fun invoke(content: String, commentId: String): Any? = (boundReceiver as CinemaActivity).reply(content, commentId)
    }

    /** The source list for the portrait screen (the Java dispatchers' name). */
    fun showSourceList() = showSourceDialog()

    /** The source list over the fullscreen player (the Java dispatchers' name). */
    fun showFullscreenSources() = showSourcePopup()

    /**
     * Binding for activity_cinema, obtained through the viewBinding delegate on first access.
     */
    val binding by viewBinding<ActivityCinemaBinding>()

    /**
     * The viewModels delegate keeps one instance per activity that outlives configuration changes;
     * cinemaId and vodId are read from cinemaViewModel throughout.
     */
    val cinemaViewModel by viewModels<CinemaViewModel>()
    val commentViewModel by viewModels<CommentViewModel>()

    /**
     * One-type adapter for the horizontal viewer row; updateViewers passes it at most five
     * avatars.
     */
    val viewerAdapter = ItemAdapter(
        LayoutItemType(ViewerAvatar::class.java, R.layout.item_cinema_viewer) { holder: ItemHolder, item: Any? ->
            // 将条目写入布局的数据绑定变量（id 为 4）
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /** 影视评论适配器 */
    @JvmField
    val commentAdapter = PagedAdapter(ViewItemType(VodCommentItem::class.java, CommentItemView::class.java, ::itemViewBind))

    // 各种 ViewModel
    val playerViewModel by viewModels<PlayerViewModel>()
    /**
     * These names are import aliases of setter classes; each viewModels delegate still yields one
     * instance of that class per activity.
     */
    val logViewModel by viewModels<LogViewModel>()
    val popupViewModel by viewModels<PopupViewModel>()
    val viewerViewModel by viewModels<ViewerViewModel>()

    /**
     * Each lazy value is built on first access by a CinemaSupplier that holds this activity and
     * its selector.
     */
    val commentDialog by lazy(CinemaSupplier(this, 0))
    val failView by lazy(CinemaSupplier(this, 2))
    /** 播放源列表弹窗 */
    val sourceListPopup by lazy { SourceDialog(this) }
    /** 播放源弹窗 */
    val sourcePopup by lazy { SourcePopup(this) }
    /**
     * Two separate status helpers, both attached in check(); only this one also gets shown and
     * hidden actions.
     */
    val pageStatusLayout by lazy { StatusHelper(this) }
    val statusLayout by lazy { StatusHelper(this) }
    /** 播放状态监听器 */
    val playStateListener = CinemaPlayStateListener(this)
    /** 直播加载视图 */
    val loadingView by lazy { XuLiveLoadingView(this) }
    /** 直播标题视图 */
    val titleView by lazy { XuLiveTitleView(this) }
    /** 直播准备视图 */
    val prepareView by lazy { XuLivePrepareView(this) }
    /** 直播完成视图 */
    val completeView by lazy { XuLiveCompleteView(this) }

    /**
     * postComment sets this before sending and returns at once while it is true, so a second tap
     * cannot send a duplicate post.
     */
    var isSubmittingPost: Boolean = false
    /**
     * check() launches CinemaLoadTask only while this is false.
     */
    var isFirstLoad = false
    /** Not Activity's hidden isResumed(): its own flag, under another JVM name. */
    @get:JvmName("isScreenResumed")
    var isResumed: Boolean = false
    /** A new play URL waits for its error load log (read by the play state listener). */
    @JvmField
    var isFullscreen = false
    /**
     * Same guard as isSubmittingPost, used by reply().
     */
    var isReplying: Boolean = false
    /**
     * Assigned in check(); the lifecycle and back handlers test isInitialized first, so they do
     * nothing while it is unset.
     */
    lateinit var mVideoView: VodVideoView
    /** The player, once check() has set it up. */
    @JvmField
    var videoView: VodVideoView? = null
    /** A new play URL waits for its success load log (read by the play state listener). */
    @JvmField
    var isPaused: Boolean = false

    /**
     * Design width in dp: 540 on tablets and 375 on phones, so a phone 1080 px wide in portrait
     * scales at 1080 / 375 = 2.88 px per dp.
     */
    override fun getSizeInDp(): Float {
        return if (isTablet(this)) 540f else 375f
    }

    /**
     * In portrait, scaling follows the width; in landscape the same 375 or 540 dp is applied to
     * the height instead.
     */
    override fun isBaseOnWidth(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Full setup of the screen. The order matters in two places: cinemaId is set before it is
     * tracked and read, and every controller part is added before the controller is given to the
     * player.
     */
    override fun check() {
        val statusBar = statusBar(this)
        val window = statusBar.window as Window
        // Content is laid out behind the system bars, which then get the app's colors with light
        // mode off.
        fitSystemWindows(window, false)
        window.statusBarColor = AppColors.statusBar
        statusBar.setLightMode(false)
        navigationBar(this).apply {
            setColor(AppColors.navigationBar)
            setLightMode(false)
        }
        // The page status layout gets a change listener plus separate shown and hidden actions
        // before it is attached.
        pageStatusLayout.callbacks().apply {
            onChanged = CinemaClickListener(this@CinemaActivity, 0)
            onShown = ConfigAction(this, 20)
            onHidden = ConfigAction(this, 21)
        }
        pageStatusLayout.attach()
        statusLayout.callbacks().onChanged = CinemaClickListener(this, 1)
        statusLayout.attach()
        cinemaViewModel.apply {
            // A missing extra falls back to "1", so cinemaId is never null; the isNotEmpty check
            // below only fails when the extra is present but empty.
            cinemaId = intent.getStringExtra("cinemaId") ?: "1"
            // The detail task runs in viewModelScope and is cancelled when the view model is
            // cleared.
            viewModelScope.launch(block = CinemaDetailTask(this, null))
        }

        val cinemaId = cinemaViewModel.cinemaId
        if (cinemaId.isNotEmpty()) {
            // The view and user ids are tracked only for a non-empty cinema id.
            Params.track("vk_cinemaId" to cinemaId, "vk_userId" to UserCenter.id)
            trackEvent("ek_cinema_detail")
        }

        // 绑定控件点击事件
        binding.apply {
            toolbar.setNavigationOnClickListener(CinemaClickListener(this@CinemaActivity, 2))
            // Each button passes 1000 ms to setOnSingleClick with its own receiver selector; the
            // retry button further down passes 3000.
            setOnSingleClick(btnShare, 1000L, CinemaReceiver(this@CinemaActivity, 8))
            setOnSingleClick(btnFavorite, 1000L, CinemaReceiver(this@CinemaActivity, 9))
            setOnSingleClick(btnComment, 1000L, CinemaReceiver(this@CinemaActivity, 10))
            // 初始化在线观众
            rvViewers.layoutManager = LinearLayoutManager(this@CinemaActivity, LinearLayoutManager.HORIZONTAL, false)
            // A 4 dp gap between avatars, converted to pixels and truncated to an int.
            rvViewers.addItemDecoration(SpaceDecoration(dp(resources, 4).toInt()))
            rvViewers.adapter = viewerAdapter
            rvViewers.itemAnimator = null
            // 点击更多播放源
            setOnSingleClick(btnMoreSources, 1000L, CinemaReceiver(this@CinemaActivity, 11))
            // 初始化评论适配器
            val divider = DividerDecoration(4)
            // A 0.5 dp opaque dark gray line, indented 15 dp at the start with no end margin.
            divider.setLine(dp(resources, 0.5f), 0xFF333333.toInt())
            divider.marginStart = dp(resources, 15f)
            divider.marginEnd = 0f
            rvComments.addItemDecoration(divider)
            rvComments.adapter = commentAdapter
            rvComments.itemAnimator = null

            // The bottom bar's listener is an ActivityListener built with selector 10.
            bottomBar.listener = ActivityListener(this@CinemaActivity, 10)
            setOnSingleClick(btnFullscreen, 1000L, CinemaReceiver(this@CinemaActivity, 0))
            val isPad = isTablet(this@CinemaActivity)
            // A phone shows btnFullscreen and a tablet shows btnFullscreenPad; the two have
            // different receivers, and exactly one of them is visible.
            btnFullscreen.visibility = if (!isPad) View.VISIBLE else View.GONE
            btnFullscreenPad.visibility = if (isPad) View.VISIBLE else View.GONE
            setOnSingleClick(btnFullscreenPad, 1000L, CinemaReceiver(this@CinemaActivity, 1))
        }
        // Comment data is observed with the activity as lifecycle owner, so updates only arrive
        // while the screen is started.
        commentViewModel.data.observe(this, Observer(CinemaReceiver(this, 2)))
        commentAdapter.loadState.emptyView = EmptyState(R.string.common_comment_empty_yet, 14)
        // Load-more starts switched off, but its listener is already registered.
        commentAdapter.setLoadMoreEnabled(false)
        commentAdapter.setOnLoadMoreListener(CinemaSupplier(this, 1))

        // Each LiveData of the view model gets its own receiver selector; all are bound to this
        // activity's lifecycle.
        cinemaViewModel.detailFlow.observe(this, Observer(CinemaReceiver(this, 3)))
        cinemaViewModel.playVod.observe(this, Observer(CinemaReceiver(this, 4)))
        cinemaViewModel.film.observe(this, Observer(CinemaReceiver(this, 13)))
        cinemaViewModel.viewers.observe(this, Observer(CinemaReceiver(this, 5)))
        cinemaViewModel.playUrl.observe(this, Observer(CinemaReceiver(this, 6)))
        cinemaViewModel.loadFailed.observe(this, Observer(CinemaReceiver(this, 7)))

        // Both fields point at the same player; the nullable one is the JVM field the other code
        // reads.
        mVideoView = binding.videoView
        videoView = mVideoView
        // Media codec decoding is switched on whenever the decoder setting is non-zero.
        mVideoView.setupMediaCodec(PlayerSettings.decoder != 0)
        val controller = LiveStandardController(this)
        controller.setInductionWidth(true)
        controller.setVisibilityListener(VisibilityCallback(11))
        // 直播加载视图
        controller.addControlComponent(loadingView)
        // 直播准备视图
        prepareView.setOnClickListener(PrepareClickListener(prepareView, 1))
        controller.addControlComponent(prepareView)
        // 直播完成视图
        controller.addControlComponent(completeView)
        // The loading view is shown before playback starts, so the player opens in its loading
        // state.
        showLoading()
        val errorView = XuLiveErrorView(this)
        // The error view gets a supplier with selector 3.
        errorView.site = CinemaSupplier(this, 3)
        controller.addControlComponent(errorView)
        // 直播标题视图
        controller.addControlComponent(titleView)
        val controlView = XuLiveControlView(this)
        controlView.onControlListener = ControlListener(this, 8)
        controller.addControlComponent(controlView)
        // 手势控制器
        controller.addControlComponent(GestureView(this))
        // 禁止快进快退
        controller.setCanChangePosition(false)

        // 设置控制器
        mVideoView.setVideoController(controller)
        // 播放状态监听器
        mVideoView.addOnStateChangeListener(playStateListener)
        // 设置播放器
        mVideoView.setPlayerFactory(PlayerFactories(2))
        // 失败视图的重试按钮
        val retry = CinemaReceiver(this, 12)
        // The retry button is forced visible and enabled, and repeat clicks are held off for 3000
        // ms.
        errorView.retryEnabled = true
        val retryButton = errorView.btnRetry
        retryButton.visibility = View.VISIBLE
        setOnSingleClick(retryButton, 3000L, RetryClickAction(errorView, retry, 12))
        // Looping is off, so playback stops when the stream ends.
        mVideoView.setLooping(false)

        if (!isFirstLoad) {
            lifecycleScope.launch(block = CinemaLoadTask(this, null))
        }
        // A 100 dp offset for the scroll listener; the back-to-top button gets a
        // BindingClickAction on the same binding.
        val offset = dp(resources, 100).toInt()
        binding.apply {
            scrollView.setOnScrollChangeListener(ScrollOffsetListener(offset, this, 1))
            setOnSingleClick(btnBackTop, 1000L, BindingClickAction(this, 4))
        }
    }

    /**
     * Fills the fullscreen source popup and anchors it at the right edge of the window's decor
     * view. With more than 20 sources, a scroll to the selected one is posted so it runs after the
     * list has laid out: with 30 sources and the selected one at index 25, the list scrolls to 25;
     * with 20 or fewer, it does not scroll.
     */
    fun showSourcePopup() {
        val popup = sourcePopup
        val anchorView = window.decorView
        val playList = cinemaViewModel.playUrlItems()
        popup.adapter().setItems(playList)
        if (playList.size > 20) {
            val item = playList.firstOrNull { it.selected }
            if (item != null) {
                val index = playList.indexOf(item)
                popup.binding.rvSource.post(ScrollRunnable(index, 14, popup))
            }
        }
        popup.showAtLocation(anchorView, Gravity.RIGHT, 0, 0)
    }

    fun showSourceDialog() {
        val dialog = sourceListPopup
        val playList = cinemaViewModel.playUrlItems()
        dialog.adapter().setItems(playList)
        // The portrait dialog scrolls sooner, above 4 sources: with 6 sources and index 5
        // selected, it scrolls to 5.
        if (playList.size > 4) {
            val item = playList.firstOrNull { it.selected }
            if (item != null) {
                val index = playList.indexOf(item)
                dialog.binding.rvSource.post(ScrollRunnable(index, 15, dialog))
            }
        }
        dialog.show()
    }

    /**
     * The online text is always set. An empty list hides the row and leaves the adapter's old
     * items in place; otherwise only the first five avatars are shown.
     */
    fun updateViewers(online: String, viewers: List<ViewerAvatar>) {
        binding.apply {
            lytViewers.visibility = if (viewers.isNotEmpty()) View.VISIBLE else View.GONE
            tvOnline.text = online
            if (viewers.isNotEmpty()) {
                viewerAdapter.setItems(viewers.take(5))
            }
        }
    }

    /**
     * Requests one page of comments for the current vodId and cinemaId. A first load clears the
     * adapter's cursor; later calls send the cursor the adapter holds. Success and failure
     * handlers both get the same isFirstLoad value, with selectors 0 and 1.
     */
    fun loadComments(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            commentAdapter.cursor = ""
        }
        val call = request(
            ApiClient.create(CommentApi::class.java).commentList(cinemaViewModel.vodId, commentAdapter.cursor, cinemaViewModel.cinemaId),
            this,
            CommentResultHandler(isFirstLoad, this, 0)
        )
        call.onFailure = CommentResultHandler(isFirstLoad, this, 1)
        // A completion supplier is appended after whichever of success or failure runs.
        call.onComplete.add(CinemaSupplier(this, 5))
    }

    /**
     * Ignored while a reply is in flight; otherwise it sends the text against commentId, with a
     * success receiver, a failure receiver and a completion supplier.
     */
    fun reply(content: String, commentId: String) {
        if (isReplying) {
            return
        }
        isReplying = true
        val call = request(
            ApiClient.create(CommentApi::class.java).reply(commentId, "", content, -1),
            this,
            CinemaReceiver(this, 15)
        )
        call.onComplete.add(CinemaSupplier(this, 6))
        call.onFailure = CinemaReceiver(this, 16)
    }

    /**
     * Ignored while a post is in flight; the comment is sent against vodId, not cinemaId.
     */
    fun postComment(content: String, rating: Int) {
        if (isSubmittingPost) {
            return
        }
        isSubmittingPost = true
        val call = request(
            ApiClient.create(CommentApi::class.java).postComment(cinemaViewModel.vodId, content, -1),
            this,
            CinemaReceiver(this, 17)
        )
        call.onComplete.add(CinemaSupplier(this, 8))
        call.onFailure = CinemaReceiver(this, 18)
    }

    /**
     * Only changes the view when the fail layout is currently visible.
     */
    fun hideFailView() {
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    /**
     * Does nothing beyond the first log line while isLoading is already true. Otherwise it marks
     * loading, clears the error state and raises the view above the other controller parts.
     */
    fun showLoading() {
        loadingView.apply {
            logD("loading start")
            if (!isLoading) {
                logD("loading start change")
                isLoading = true
                updateError(false)
                bringToFront()
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null vod hides the vod block. Otherwise Coil loads the cover into ivCover, passing the
     * image group and index as request parameters and imagePath as the disk cache key, with the
     * same placeholder for loading, error and null data; then the title, actors and URL are set.
     */
    fun bindVod(ml: CinemaPlayVod?) {
        binding.apply {
            lytVod.visibility = if (ml != null) View.VISIBLE else View.GONE
            if (ml != null) {
                ml.imageStatic.apply {
                    Coil.imageLoader(ivCover.context).enqueue(
                        ImageRequest.Builder(ivCover.context)
                            .data(imageUrl())
                            .target(ivCover)
                            .setParameter("group", imageGroup)
                            .setParameter("imageIndex", imageIndex())
                            .diskCacheKey(imagePath)
                            .placeholder(AppR.drawable.commond_placeholder_cover)
                            .error(AppR.drawable.commond_placeholder_cover)
                            .fallback(AppR.drawable.commond_placeholder_cover)
                            .build()
                    )
                }
                tvVodTitle.text = ml.title
                tvActors.text = ml.actorsText
                bindUrl(tvVodUrl, ml.url)
            }
        }
    }

    /**
     * Shows a toast with the source name put into the format string, then hands the item to the
     * view model.
     */
    fun changeSource(item: CinemaPlayUrlItem) {
        showToast(this, String.format(resString(this, R.string.video_toast_change_source), item.name))
        cinemaViewModel.changePlayUrl(item)
    }

    /**
     * Pauses the player and writes a watch log. A player still in STATE_PREPARING is released
     * instead of being left paused.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            log()
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    /**
     * Releases the player after the base class has handled destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        logI("onDestroy")
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    /**
     * Resumes the player only if check() has already assigned it.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (::mVideoView.isInitialized) {
            mVideoView.resume()
        }
    }

    /**
     * The first back press goes to the player first, for example to leave fullscreen, and is
     * consumed if the player handles it; repeated key events go straight to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The same rule for the back callback: the activity closes only when the player is unset or
     * does not handle the press.
     */
    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * The new intent is not stored with setIntent, so getIntent still returns the first one and
     * cinemaId is not read again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Builds a log for the span from playStartTime to now and moves playStartTime to the current
     * time, so the next pause logs only the time after this one. For example, a start of 1000 and
     * a pause at 61000 save 1000..61000 and move the start to about 61000. Nothing is saved when
     * isCinemaEmpty accepts the cinema id.
     */
    private fun log() {
        val viewModel = cinemaViewModel
        var log: CinemaLog? = null

        // 准备实体类
        if (!isCinemaEmpty(viewModel.cinemaId)) {
            val currentPlayTime = System.currentTimeMillis()
            log = CinemaLog(
                viewModel.cinemaId,
                viewModel.vodCover,
                viewModel.vodId,
                viewModel.playStartTime,
                currentPlayTime
            )
            viewModel.playStartTime = System.currentTimeMillis()
            logI("cinema log " + log.cinemaId)
        }

        if (log != null) {
            CinemaLogStore.save(log)
        }
    }
}
