/*
 * Shows a list of video details in a pager whose swiping is turned off, with one shared VideoView
 * that moves into whichever page holder should play. check() sets up the window, the loading view,
 * the pager and the player. loadData() replaces the shared list from the detail request and
 * redraws the adapter. Likes, comments and group picks update both that list and the visible
 * holder, which is found by scanning the pager's attached children. mViewPagerImpl, mVideoView and
 * mController are set only in check(), so playVideoAt and the like and comment paths need check()
 * to have run first.
 */
package com.solrenix.film.video.ui.video

import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.user.account.ui.MixedItemAdapter
import com.quanerio.VideoApi
import com.quanerio.VideoCommentApi
import com.net.ping.AppUtils
import com.app.SiteHeaders
import com.activity.ActivityHelper as AppStateHolder
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.velvinia.binding.MainLayoutBinding as ActivityVideoDetailBinding
import com.renletro.BundleFieldReader as BaseDialog
import com.userconfig.LoadingView
import com.c.ui.widget.onPause
import com.c.ui.widget.setOnLikeListener
import com.request.Logger2
import com.LanbeVex.TypedPlayerFactory
import com.render.VideoRenderViewFactory as CustomRenderViewFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.params.Params
import com.video.BaseSampleSource
import com.video.DetailPageChangeListener
import com.video.DetailPlayStateListener
import com.video.VideoDetailClickListener
import com.video.VideoGroupDialog
import com.video.VideoStatsViewModel
import com.video.VideoViewHolder
import com.video.comment.CommentDialog
import com.views.ViewUtils
import com.window.getActivityWindowInsetsHelper
import com.utils.hideSystemBars
import com.window.setFullscreen
import com.utils.setLightStatusBar
import com.window.setNavigationBarLight
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.KProperty

class VideoDetailActivity : XuArchActivity(R.layout.activity_video_detail) {

    val binding by viewBinding<ActivityVideoDetailBinding>()

    /**
     * Both ids are read through the delegate with the arguments "0" and 2; in this class groupId
     * is only logged and listed in properties.
     */
    private val videoId: String by BaseDialog("0", 2)
    private val groupId: String by BaseDialog("0", 2)

    val viewModel by viewModels<VideoStatsViewModel>()

    // 弹窗懒加载
    private val commentDialog by lazy { CommentDialog(this, ::onComment) }
    /**
     * Both dialogs are built on first use; the function references pass the comment dialog's send
     * action to onComment and the group dialog's pick to onSelectVideo.
     */
    private val groupDialog by lazy { VideoGroupDialog(this, ::onSelectVideo) }

    /** The group and comment dialogs, as the item buttons' handlers read them. */
    @JvmField
    val shareDialog = lazy { groupDialog }
    /**
     * Reading .value goes through the private lazy delegate, so these handles yield the same
     * dialog instances as commentDialog and groupDialog.
     */
    @JvmField
    val pageLoader = lazy { commentDialog }
    val dataLoader by lazy { LoadingView(this) }

    // 列表数据
    private val list = ArrayList<VideoDetail>()
    /** The list under the name the like and episode handlers read. */
    @JvmField
    val videoList = list
    /**
     * The adapter wraps the same ArrayList object as videoList, so any change to list becomes
     * visible to the pager after a notify.
     */
    private val adapter = MixedItemAdapter(1, list)
    /** The pager's adapter under the name the result handlers read. */
    @JvmField
    val pagerAdapter = adapter

    @JvmField
    var isSwitching = false
    private lateinit var mController: VideoTikTokController
    /**
     * This is the pager's first child, assigned in check(); holders are found by scanning its
     * attached children and reading each child's tag.
     */
    lateinit var mViewPagerImpl: RecyclerView
    private val playStateListener = DetailPlayStateListener(this)
    var commentParentId = ""
    var commentReplyUserId = ""

    // 当前播放位置
    @JvmField
    var currentPosition: Int = 0
    /**
     * A single player is reused across pages; the lifecycle and back handlers test isInitialized
     * so they do nothing before check() has run.
     */
    private lateinit var mVideoView: VideoView
    /** The shared player, as the screen's Java handlers read it (null until check() made it). */
    @JvmField
    var videoView: VideoView? = null
    /** The video whose share text (with the user's invite) was fetched, and that text: sharing it again copies it. */
    @JvmField
    var inviteVideoId = ""
    @JvmField
    var inviteCode = ""

    /**
     * This is true from the start of onLike until the like call completes, and while it is set,
     * likes on every item are ignored.
     */
    var likeInProgress = false

    override fun check() {
        val insetsHelper = getActivityWindowInsetsHelper(this)
        val statusBarWindow = insetsHelper.window
        setLightStatusBar(statusBarWindow, true)
        statusBarWindow.statusBarColor = Color.TRANSPARENT
        insetsHelper.setFitsSystemWindows(false)
        setLightStatusBar(window, false)
        setNavigationBarLight(window, false)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        // navigationBarDividerColor exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.BLACK
        }
        setFullscreen(window, false)
        hideSystemBars(window)
        AppUtils.log("gId $groupId")
        viewModel.videoId = videoId
        // The configured state view uses binding.root as its content, and its retry goes to
        // VideoDetailClickListener kind 0.
        dataLoader.openLayoutStatusEnabled().run {
            onGetConfig = {
                binding.root
            }
            onNetWorkErrorConfig = {
                showNetworkError()
            }
            onDetachSendRequest = {
                showLoading()
            }
            stateView.onRetry = VideoDetailClickListener(this@VideoDetailActivity, 0)
        }
        dataLoader.showLoadingWithoutBlur()
        val params = viewModel.videoId
        // Tracking and the detail event are sent only when the view model holds a non-empty id.
        if (params.isNotEmpty()) {
            Params.track("vk_videoId" to params, "vk_userId" to UserSession.currentUser.id)
            AppUtils.logEvent("ek_video_detail")
        }
        binding.toolbar.setNavigationOnClickListener() {
            finish()
        }

        // The like acts on the pager's current item. Children without a VideoViewHolder tag are
        // skipped, and if two children match, the second onLike call returns early because
        // likeInProgress is already set.
        binding.lytLike.setOnLikeListener {
            val position = binding.pager.currentItem
            val item = list.getOrNull(position) ?: return@setOnLikeListener
            for (i in 0 until mViewPagerImpl.childCount) {
                val viewHolder = mViewPagerImpl.getChildAt(i)?.tag as? VideoViewHolder ?: continue
                if (viewHolder.position == position) {
                    onLike(viewHolder, item)
                }
            }
        }
        // With user input off, pages change only from code. The cast throws if the first child is
        // not a RecyclerView.
        binding.pager.apply {
            isUserInputEnabled = false
            adapter = this@VideoDetailActivity.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            val recyclerViewImpl = getChildAt(0)
            this@VideoDetailActivity.mViewPagerImpl = recyclerViewImpl as RecyclerView
            registerOnPageChangeCallback(
                DetailPageChangeListener(this@VideoDetailActivity)
            )
        }
        adapter.setOnItemClickListener(BaseSampleSource(this, 0))
        // The render factory, controller and player factory are set once here; playVideoAt later
        // changes only the URL, the looping flag and the parent view.
        mVideoView = VideoView(this).apply {
            addOnStateChangeListener(playStateListener)
        }
        videoView = mVideoView
        mVideoView.setRenderViewFactory(CustomRenderViewFactory())
        mController = VideoTikTokController(this)
        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(TypedPlayerFactory(0))
    }

    /** The error view's retry (VideoDetailClickListener kind 0) loads the detail again. */
    override fun setImmersive(immersive: Boolean) = loadData(immersive)

    /**
     * The refresh flag is ignored. On success the whole list is replaced and fully redrawn; on
     * error only the error view is shown and the old list stays.
     */
    override fun loadData(refresh: Boolean) {
        Logger2.request(ServiceLocator.get(VideoApi::class.java).getDetail(viewModel.videoId), this) { result ->
            dataLoader.showContent()
            list.clear()
            list.addAll(result)
            adapter.notifyDataSetChanged()
        }.onError = {
            dataLoader.showError()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.lytLike.onPause()
        if (::mVideoView.isInitialized) {
            // 记录观看时长和进度（秒）
            val cacheDurationVideo = (mVideoView.duration / 1000).toInt()
            val cacheCurrPositionVideo =
                (mVideoView.currentPosition / 1000).toInt()
            viewModel.setWatch(
                cacheDurationVideo,
                cacheCurrPositionVideo
            )
            mVideoView.pause()
            // A player that is still preparing is released instead of only paused.
            if (mVideoView.currentPlayState == VideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            // This runs only when the player was created.
            AppStateHolder.onActivityDestroyed(this)
        }
    }

    override fun onResume() {
        super.onResume()
        //开始计算时长
        viewModel.startTime = System.currentTimeMillis()
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back; only when it declines does the
        // activity handle it.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key event counts; repeats from a held back key go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onComment(videoId: String, content: String, parentId: String, replyUserId: String) {
        // 有父评论时为回复，否则为对视频的评论
        if (parentId.isNotEmpty()) {
            Logger2.request(
                ServiceLocator.get(VideoCommentApi::class.java).reply(parentId, replyUserId, content),
                this
            ) {
                // On success the comment count of the pager's current item goes up, whatever
                // videoId was passed. Failure dismisses the dialog, while success leaves it open.
                updateCommentCount()
            }.onError = {
                commentDialog.dismiss()
            }
            return
        }
        Logger2.request(ServiceLocator.get(VideoCommentApi::class.java).comment(videoId, content), this) {
            updateCommentCount()
        }.onError = {
            commentDialog.dismiss()
        }
    }

    private fun onSelectVideo(video: VideoDetail) {
        // Picking the video already shown only closes the dialog, without a reload.
        if (video.id == viewModel.videoId) {
            groupDialog.dismiss()
            return
        }
        if (::mVideoView.isInitialized) {
            val duration = (mVideoView.duration / 1000).toInt()
            val position = (mVideoView.currentPosition / 1000).toInt()
            // The outgoing video's watch progress is saved in seconds before the view model
            // switches ids.
            viewModel.setWatch(duration, position)
            mVideoView.pause()
        }
        viewModel.switchVideo(video.isFree, video.id, video.channelId)
        loadData(true)
        groupDialog.dismiss()
    }

    /**
     * 播放指定位置的视频
     */
    fun playVideoAt(position: Int) {
        // This throws if position is outside the list. If no attached child has that position,
        // nothing plays and currentPosition keeps its old value.
        val item = list[position]
        // 找到该 position 的 ItemView
        for (i in 0 until mViewPagerImpl.childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            val viewHolder = child.tag as VideoViewHolder
            Logger2.log("play position: $position  viewPPPP: ${viewHolder.position}")
            if (viewHolder.position == position) {
                // Releasing first drops the previous source. removeFromParent detaches the player
                // from the old holder's container, and index 0 places it behind that holder's
                // other views.
                mVideoView.release()
                mVideoView.setLooping(item.isLoop)
                ViewUtils.removeFromParent(mVideoView)
                val dataSource = item.vPlayUrl()
                val headers = SiteHeaders.headersFor(item.siteId)
                mVideoView.setUrl(dataSource, headers)
                mController.addControlComponent(viewHolder.tiktokView, true)
                viewHolder.container.addView(mVideoView, 0)
                mVideoView.start()
                currentPosition = position
                return
            }
        }
    }

    fun onLike(holder: VideoViewHolder, item: VideoDetail) {
        if (likeInProgress) {
            return  // 防止重复点击
        }
        likeInProgress = true
        val position = holder.position
        // 立即更新UI（乐观更新）
        val likeState = !item.isLike
        holder.likeText.isSelected = likeState
        val call = Logger2.request(
            ServiceLocator.get(VideoApi::class.java).like(item.id, item.channelId),
            this
        ) {
            // The entry is read again at success time and replaced with a copy, so other fields
            // that changed meanwhile are kept.
            val current = list[position]
            val updatedItem = current.copy(
                isLike = likeState,
                likeCount = if (likeState) current.likeCount + 1 else current.likeCount - 1
            )
            list[position] = updatedItem
            holder.likeText.text = updatedItem.kLikeCount
        }
        // On error only the selection returns to the item's old state; the list and the count text
        // are left unchanged.
        call.onError = {
            holder.likeText.isSelected = item.isLike
        }
        call.completeListeners.add {
            // 恢复可点赞状态
            likeInProgress = false
        }
    }

    /**
     * 更新当前视频的评论数
     */
    fun updateCommentCount() {
        // The count goes up by one, for example from 7 to 8, but only when a holder for the
        // current item is attached; otherwise neither the list nor the UI changes.
        val currentPosition = binding.pager.currentItem
        val currentVideo = list.getOrNull(currentPosition) ?: return
        // 找到当前显示的ViewHolder并更新UI
        for (i in 0 until mViewPagerImpl.childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            val viewHolder = child.tag as VideoViewHolder
            if (viewHolder.position == currentPosition) {
                // 更新数据模型
                val updatedVideo = currentVideo.copy(commentCount = currentVideo.commentCount + 1)
                list[currentPosition] = updatedVideo
                // 更新UI显示
                viewHolder.commentText.text = updatedVideo.kCommentCount
            }
        }
    }

    /** The comment dialog's send action (onComment), the group dialog's pick (onSelectVideo) and the like (onLike) under the names the screen's handlers call. */
    fun onPostComment(videoId: String, content: String, parentId: String, replyUserId: String) =
        onComment(videoId, content, parentId, replyUserId)

    /**
     * This forwards to onSelectVideo.
     */
    fun onSelectVideoEpisode(video: VideoDetail) = onSelectVideo(video)

    /**
     * This forwards to onLike.
     */
    fun likeVideo(holder: VideoViewHolder, item: VideoDetail) = onLike(holder, item)

    /** A reload after a failed load (loadData) and the count update after a comment is posted (updateCommentCount), as the result handlers call them. */
    fun loadDetail(refresh: Boolean) = loadData(refresh)

    /**
     * This forwards to updateCommentCount.
     */
    fun onCommentPosted() = updateCommentCount()

    /**
     * The array holds seven references: index 1 is videoId, index 2 is groupId, and the two
     * dialogs are at indexes 4 and 5.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            VideoDetailActivity::binding, VideoDetailActivity::videoId, VideoDetailActivity::groupId,
            VideoDetailActivity::viewModel, VideoDetailActivity::commentDialog, VideoDetailActivity::groupDialog,
            VideoDetailActivity::dataLoader,
        )
    }
}
