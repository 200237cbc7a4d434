/*
 * Shows a pager of thread video items and plays one at a time through a single shared VideoView
 * that moves between pages. check() styles the window and status bars, sets up the loading and
 * error layout, wires the pager with swiping turned off, and builds the player with its
 * controller. setImmersive requests the clip detail for threadId and hands the result to
 * callbacks. playAt moves the player into the visible holder for a position and can limit playback
 * to a start-and-duration window, while onComment posts either a reply or a main comment. The
 * lifecycle and key handlers check mVideoView with isInitialized, since it only exists once
 * check() has run.
 */
package com.solrenix.film.video.ui.thread

import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.activity.ActivityHelper
import com.user.account.ui.MixedItemAdapter
import com.quanerio.ThreadApi
import com.renletro.BundleFieldReader
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.velvinia.binding.ActivityPagerBinding
import com.window.getActivityWindowInsetsHelper
import com.ktx.setDarkStatusBarIcons
import com.ktx.setFullscreen
import com.ktx.setLightStatusBar
import com.ktx.setNavigationBarLight
import com.listener.VideoItemClickListener
import com.userconfig.LoadingView
import com.LanbeVex.TypedPlayerFactory
import com.render.VideoRenderViewFactory as ThreadRenderViewFactory
import com.request.logD
import com.request.observe
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.XuThreadTitleView
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.ib2.ServiceLocator
import com.talrolio.StateLayoutConfigurator
import com.bradanix.ThreadPageChangeCallback
import com.bradanix.ThreadVideoCallback
import com.bradanix.ThreadVideoClickListener
import com.bradanix.ThreadVideoFactory
import com.bradanix.ThreadViewHolder
import com.bradanix.VideoPlayStateListener
import com.viewutil.ViewDetacher
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.KProperty
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 视频帖子播放页
 */
class ThreadVideoActivity : XuArchActivity(layoutId = R.layout.activity_thread_video) {

    /** 当前播放索引 */
    @JvmField var currentPosition = 0

    /** ViewPager2内部RecyclerView引用 */
    private lateinit var mViewPagerImpl: RecyclerView

    /** 视频播放控制器 */
    private lateinit var mController: VideoThreadController

    /** 视频播放器实例 */
    private lateinit var mVideoView: VideoView

    /**
     * Listed first in delegatedProperties, which follows declaration order, so adding or
     * reordering delegated properties means updating that array too.
     */
    val binding by viewBinding<ActivityPagerBinding>()

    /** 帖子ID */
    val threadId: String by BundleFieldReader("0", 2)

    /** 缓存的帖子列表 */
    private val threadVideoList = mutableListOf<Any>()
    /** The list under the name the result handlers read. */
    @JvmField
    val threadDetails = threadVideoList

    /** 视频详情页适配器 */
    private val adapter = MixedItemAdapter(2, threadVideoList)
    /** The pager's adapter under the name the result handlers read. */
    @JvmField
    val pagerAdapter = adapter

    /** The comment sheet, built on first use, as the result handlers reach it. */
    @JvmField
    val pageHolderLazy = lazy(ThreadVideoFactory(this, 0))
    /**
     * Reads through pageHolderLazy, so this property and the public field share one instance,
     * built on first access.
     */
    private val pageState by pageHolderLazy

    /** 状态布局 */
    private val statusLayout: LoadingView by lazy(ThreadVideoFactory(this, 1) as () -> LoadingView)
    /**
     * First read in check(), where it joins the controller; playAt later sets the current item's
     * title on it.
     */
    private val titleView: XuThreadTitleView by lazy(ThreadVideoFactory(this, 2) as () -> XuThreadTitleView)
    /** The loading and error layout, under the names the result and click handlers read it by. */
    val statusBarHelper: LoadingView
        get() = statusLayout
    /**
     * Both getters return the same statusLayout instance, so the two names never diverge.
     */
    val stateController: LoadingView
        get() = statusLayout
    /** The shared player, as the screen's Java handlers read it (null until check() made it). */
    @JvmField
    var videoView: VideoView? = null

    /** 播放状态监听器 */
    private val playStateListener = VideoPlayStateListener(this)

    /**
     * 加载帖子视频详情
     */
    override fun setImmersive(immersive: Boolean) {
        val service = ServiceLocator.get(ThreadApi::class.java)
        // A successful result goes to ThreadVideoCallback with code 4 and an error to code 5; both
        // callbacks hold this activity.
        observe(service.getClipDetail(threadId), this, ThreadVideoCallback(this, 4)).onError = ThreadVideoCallback(this, 5)
    }

    /**
     * 初始化窗口、视图与播放器
     */
    override fun check() {
        // 沉浸式
        getActivityWindowInsetsHelper().apply {
            // The insets helper makes the content fullscreen with a transparent status bar and
            // stops handling insets; the window block below then sets its own fullscreen and bar
            // colors.
            content.setFullscreen(true)
            content.statusBarColor = Color.TRANSPARENT
            isInsetsEnabled = false
        }

        // 状态栏
        window.apply {
            setFullscreen(false)
            setLightStatusBar(false)
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
            // navigationBarDividerColor exists only from API 28 (P), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                navigationBarDividerColor = Color.BLACK
            }
            setNavigationBarLight(false)
            setDarkStatusBarIcons()
        }

        // loading 条
        statusLayout.stateController.apply {
            onClick = ThreadVideoClickListener(this@ThreadVideoActivity,0)
            loadingView = StateLayoutConfigurator(this,7)
            errorView = StateLayoutConfigurator(this,8)
        }
        // Runs only after onClick and both state views are assigned.
        statusLayout.check()

        binding.apply {
            // 返回按钮
            toolbar.setNavigationOnClickListener(ThreadVideoClickListener(this@ThreadVideoActivity,1))

            pager.apply {
                // The user cannot swipe, so pages change only through code.
                isUserInputEnabled = false
                adapter = this@ThreadVideoActivity.adapter
                overScrollMode = View.OVER_SCROLL_NEVER
                // ViewPager2's first child is its internal RecyclerView; playAt walks its children
                // to find the target holder.
                mViewPagerImpl = getChildAt(0) as RecyclerView
                registerOnPageChangeCallback(ThreadPageChangeCallback(this@ThreadVideoActivity))
            }
        }

        adapter.itemClickListener = VideoItemClickListener(this,23)
        // Created once and reused for every page, with the state listener attached before any
        // playback starts.
        mVideoView = VideoView(this).apply {
            addOnStateChangeListener(playStateListener)
            setRenderViewFactory(ThreadRenderViewFactory())
        }
        // Publishes the same instance to the Java handlers, which see null before this line.
        videoView = mVideoView

        mController = VideoThreadController(this)

        with(mController) {
            addControlComponent(titleView)
            addControlComponent(GestureView(this@ThreadVideoActivity))
        }
        mVideoView.setVideoController(mController)
        // The controller is set first, then the player factory, before any URL is given.
        mVideoView.setPlayerFactory(TypedPlayerFactory(0))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 处理退出全屏播放
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // The player gets the back press first, for example to leave fullscreen; repeatCount 0
            // ignores auto-repeated presses.
            if (::mVideoView.isInitialized && mVideoView.onBackPressed())  return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /* ------------------Lifecycle------------------- */
    override fun onBackPressed() {
        // 处理返回键优先退出全屏
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // After the pause, a player still preparing is released rather than left
            // mid-preparation.
            if (mVideoView.currentPlayState == VideoView.STATE_PREPARING){
                mVideoView.release()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            // releaseActivity is reached only when the player was created.
            mVideoView.release()
            ActivityHelper.releaseActivity(this)
        }
    }

    /**
     * 播放指定位置的视频
     *
     * @param position 视频项的位置
     */
    fun playAt(position: Int) {
        // Precondition: position must index the list, and the item there must be a
        // ThreadVideoDetail, or this cast throws.
        val item = threadVideoList[position] as ThreadVideoDetail
        // 遍历所有可见的ViewHolder
        for (i in 0 until mViewPagerImpl.childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            // Each pager child's tag must hold its ThreadViewHolder.
            val viewHolder = (child.tag as ThreadViewHolder)
            logD("play position: $position  viewPPPP: ${viewHolder.viewType}")
            // 找到目标位置的ViewHolder
            if (viewHolder.viewType != position) continue
            mVideoView.release()
            // The player must leave its old parent before addView below, which fails for a view
            // that still has a parent.
            ViewDetacher.detach(mVideoView)

            val playUrl = item.vPlayUrl()
            titleView.setTitle(item.title)
            mVideoView.setUrl(playUrl)

            val isAd = item.isAd
            val tiktokView = viewHolder.tiktokView
            tiktokView.setIsAdType(isAd)
            // 以独立组件方式加入控制器
            mController.addControlComponent(tiktokView, true)

            // Index 0 places the player beneath the container's other children.
            viewHolder.container.addView(mVideoView, 0)
            val startSecond = item.startSecond
            val duration = item.durationSecond
            // A duration of zero or less clears the start, duration and end values on the
            // controller and plays the whole video from its usual start.
            if (duration > 0) {
                // 跳过片头，只播放指定片段
                val startPosition = startSecond * 1000  // 转换为毫秒
                mVideoView.skipPositionWhenPlay(startPosition)
                mController.startTime = startSecond * 1000
                mController.duration = duration * 1000
                // Example: startSecond 12 and durationSecond 30 give a skip to 12000 ms, startTime
                // 12000, duration 30000 and endTime 42000.
                mController.endTime = mController.startTime  + mController.duration
            } else {
                mController.startTime = 0
                mController.duration = 0
                mController.endTime = 0
            }
            mVideoView.start()
            currentPosition = position
            // Only the first matching holder is used.
            break
        }
    }

    /**
     * 发表评论；content 非空时提交回复
     */
    fun onComment(videoId: String, ceUrl: String, content: String, commentMarkerText: String) {
        // The reply branch sends content, commentMarkerText and ceUrl; the main-comment branch
        // sends videoId and ceUrl.
        if (content.isNotEmpty()) { // 提交回复
            val responseLiveData = ServiceLocator.get(ThreadApi::class.java).postReply(
                content,commentMarkerText,ceUrl)
            // Reply success goes to callback code 6 and errors to code 0.
            observe(responseLiveData, this, ThreadVideoCallback(this, 6)).onError = ThreadVideoCallback(this,0)
        } else { // 提交主评论
            val responseLiveData = ServiceLocator.get(ThreadApi::class.java).postComment(
                videoId, ceUrl )
            observe(responseLiveData, this,
                ThreadVideoCallback(this,1)
            ).onError = ThreadVideoCallback(this,2)
        }
    }

    /** The reference ThreadVideoActivity::onComment, handed to the comment sheet. */
    class CommentCallback(activity: ThreadVideoActivity) : FunctionReferenceImpl(
        4, activity, ThreadVideoActivity::class.java, "onComment",
        "onComment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0
    ), (String, String, String, String) -> Any? {
        /**
         * Bound to the activity as receiver with arity 4, it casts the receiver back and forwards
         * the four strings to onComment in the same order.
         */
        override fun invoke(p0: String, p1: String, p2: String, p3: String) =
            (receiver as ThreadVideoActivity).onComment(p0, p1, p2, p3)
    }

    /**
     * Java handlers read these delegated properties by position (binding, threadId, pageState,
     * statusLayout, titleView), so a change in order shifts every index after it.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            ThreadVideoActivity::binding, ThreadVideoActivity::threadId, ThreadVideoActivity::pageState,
            ThreadVideoActivity::statusLayout, ThreadVideoActivity::titleView,
        )
    }
}
