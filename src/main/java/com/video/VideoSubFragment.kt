/*
 * Plays a channel's videos as a paged feed with one shared VideoView that is moved into whichever
 * page is playing. check() wires the state layout, refresh and load-more, the pager and the
 * player. onFirstShow fetches the channel list, and playVideoAt moves the player into the matching
 * visible page. Ad items start a countdown that blocks swiping, and while isCountingDown is set,
 * refresh and load-more return at once. Likes, comments and replies go out as requests with their
 * own result handlers, and choosing a video in the group dialog navigates to its detail route.
 */
package com.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.user.account.ui.MixedItemAdapter
import com.quanerio.VideoApi
import com.quanerio.VideoCommentApi
import com.renletro.BundleFieldReader
import com.fenvelin.LineCheckFragment
import com.melsatia.RetryAction
import com.net.ping.AppConfigStore
import com.velvinia.binding.HomePageBinding
import com.app.startup.LambdaDispatcher
import com.ib2.ServiceLocator as ServiceFactory
import com.LanbeVex.TypedPlayerFactory
import com.render.VideoRenderViewFactory
import com.request.Logger2
import com.fendarel.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.activity.ActivityHelper as ScreenUtils
import com.lanvotro.StateAction
import com.ui.UiUtils
import com.userconfig.LoadingView
import com.c.ui.widget.check
import com.c.ui.widget.setOnLikeListener
import com.support.bindViewWith as bindView
import com.views.ViewUtils.removeFromParent
import com.video.comment.CommentDialog as VideoCommentDialog
import com.video.DetailTask as FragmentAction
import com.app.SiteHeaders
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.KProperty

class VideoSubFragment : LineCheckFragment(R.layout.fragment_video_sub) {

    /**
     * Passed as the first argument of channelHome in onFirstShow.
     */
    val sub: String by BundleFieldReader("101", 2)

    /**
     * Bound to the fragment's root view on first access, so it can only be used once the view
     * exists.
     */
    val binding: HomePageBinding by lazy { bindView(HomePageBinding::class.java, requireView()) }
    lateinit var mVideoView: VideoView
    /** The shared player, as the screen's Java handlers read it (null until check() made it). */
    @JvmField
    var videoView: VideoView? = null
    /** The video whose share text (with the user's invite) was fetched, and that text: sharing it again copies it. */
    @JvmField
    var inviteVideoId = ""
    @JvmField
    var inviteCode = ""
    lateinit var mController: VideoTikTokController
    val loadingView by lazy { LoadingView(this) }
    /**
     * requireActivity runs inside the lazy block, so the first access must happen while the
     * fragment is attached; submitted text goes to onComment.
     */
    val commentDialog by lazy { VideoCommentDialog(requireActivity(), ::onComment) }
    /**
     * Also created on first use while attached; a picked video goes to onSelectVideo.
     */
    val groupDialog by lazy { VideoGroupDialog(requireActivity(), ::onSelectVideo) }

    /** The group and comment dialogs, as the item buttons' handlers read them. */
    @JvmField
    val shareDialog = lazy { groupDialog }
    @JvmField
    val pageLoader = lazy { commentDialog }

    lateinit var mViewPagerImpl: RecyclerView
    /**
     * Backing list of pagerAdapter; updateCommentCount replaces entries in place, so the adapter
     * keeps reading the same list.
     */
    @JvmField
    val videoList = arrayListOf<VideoDetail>()
    @JvmField
    val pagerAdapter = MixedItemAdapter(1, videoList)

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val playViewModel by activityViewModels<VideoStatsViewModel>()

    /**
     * Set by playVideoAt, together with currentChannelId, to the video last loaded into the
     * player.
     */
    @JvmField
    var currentVideoId = ""

    @JvmField
    var currentChannelId = ""

    @JvmField
    var hasPendingRequest = false
    /**
     * Set by startAdCountdown; while it is true, onFirstShow only stops the refresh indicators and
     * onResume leaves swiping off.
     */
    @JvmField
    var isCountingDown = false

    /**
     * Position last handed to playback, including image-ad pages where nothing plays.
     */
    @JvmField
    var playingIndex = 0

    var pendingChannelId = ""
    var pendingUrl: String = ""
    @JvmField
    val swipeThreshold = 150

    /**
     * Registered on the player in check().
     */
    val videoPlayStateListener = VideoPlayStateListener(this)

    /** The hot list's page, reset on a refresh and rolled back when a load fails. */
    val pager = ListPager()

    /** A failed load offers the line dialog; a chosen line goes to onLine (null: nothing more). */
    fun showErrorState(onLine: Function1<*, *>?) = showDialog(onLine)

    /**
     * One-time view setup. mVideoView and videoView exist only after this runs, which is why
     * onPause and onDestroyView check isInitialized.
     */
    override fun check() {
        // Keeps layout-change animations in the state layout from spreading to its parent views.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)

        val stateConfig = loadingView.config()
        stateConfig.onRetry = RetryAction(this, 4)
        stateConfig.onEmpty = StateAction(stateConfig, 18)
        stateConfig.onError = StateAction(stateConfig, 19)
        loadingView.showLoading()

        binding.run {
            // Pull-to-refresh calls onFirstShow(true) and load-more calls onFirstShow(false).
            refreshLayout.setOnRefreshListener { onFirstShow(true) }
            refreshLayout.setOnLoadMoreListener { onFirstShow(false) }
            likeLayout.setOnLikeListener(LambdaDispatcher(this, this@VideoSubFragment, 10))

            // Inside run, pager resolves to binding.pager, the ViewPager2, not this fragment's
            // ListPager field.
            pager.adapter = pagerAdapter
            pager.overScrollMode = View.OVER_SCROLL_NEVER
            // Child 0 of a ViewPager2 is its internal RecyclerView; playVideoAt and
            // updateCommentCount scan its attached children to find a page's holder through the
            // view tag.
            mViewPagerImpl = pager.getChildAt(0) as RecyclerView
            pager.registerOnPageChangeCallback(FragmentPageChangeListener(this@VideoSubFragment))
            pagerAdapter.setOnItemClickListener(BaseSampleSource(this@VideoSubFragment, 1))
        }
        // One VideoView serves all pages; playVideoAt detaches it and re-adds it for each
        // position.
        mVideoView = VideoView(requireContext())
        videoView = mVideoView
        mVideoView.addOnStateChangeListener(videoPlayStateListener)
        mVideoView.setRenderViewFactory(VideoRenderViewFactory())
        mController = VideoTikTokController(requireActivity())
        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(TypedPlayerFactory(0))
    }

    override fun onFirstShow(isFirst: Boolean) {
        // During an ad countdown no request is made; the indicators are stopped so a pull does not
        // spin forever.
        if (isCountingDown) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            return
        }
        binding.likeLayout.check()
        // The same isFirst goes to the success, error and finally handlers so each can tell a
        // refresh from a load-more.
        val request = Logger2.request(
            ServiceFactory.create(VideoApi::class.java).channelHome(sub, "0", "10"),
            this,
            HotListLoadHandler(isFirst, this@VideoSubFragment, 0)
        )
        request.onError = HotListLoadHandler(isFirst, this@VideoSubFragment, 1)
        request.onFinally.add(RefreshToggleAction(isFirst, this@VideoSubFragment, 0))
    }

    /**
     * The like mark flips on screen before the request is sent, while video still holds the old
     * isLike for the error handler; e.g. a liked video shows as unselected at once.
     */
    fun toggleLike(holder: VideoViewHolder, video: VideoDetail) {
        // Position is captured now, before the holder can be rebound to another page.
        val position = holder.position
        val token = !video.isLike
        holder.likeText.isSelected = token

        val request = Logger2.request(
            ServiceFactory.create(VideoApi::class.java).like(video.id, video.channelId),
            this,
            LikeResultHandler(this@VideoSubFragment, position, holder, 1)
        )
        request.onError = FavoriteResultHandler(holder, video, this@VideoSubFragment, 1)
        request.onFinally.add(FragmentAction(this@VideoSubFragment, 1))

    }

    ///////////////////////////////////////////////////////////////////////////
    // 广告
    ///////////////////////////////////////////////////////////////////////////
    fun startAdCountdown(remainingTime: Long) {
        // 禁止滑动
        binding.pager.isUserInputEnabled = false
        // Also makes onFirstShow return early and stops onResume from turning swiping back on.
        isCountingDown = true

        // 显示并开始倒计时
        binding.adTimeLabel.visibility = View.VISIBLE
        // E.g. a remainingTime of 5 shows as 5秒.
        binding.adTimeLabel.text = remainingTime.toString() + "秒"

        val onFinish = ReplyResultHandler(this, 6)
        val onTick = FragmentAction(this, 2)

        // The countdown runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed; the tick and finish actions are passed separately.
        UiUtils.countDown(lifecycleScope, remainingTime, onFinish, onTick)
    }

    /**
     * position must be an index inside videoList; only an empty list is checked.
     */
    fun playVideoAt(position: Int) {
        if (videoList.isNotEmpty()) {
            val video = videoList[position]

            // Image ads: the player is released and detached so no video plays on this page, and a
            // countdown runs only when duration is positive.
            if (video.isAdImage) {
                Logger2.log("ad show--------")
                mVideoView.release()
                removeFromParent(mVideoView)
                playingIndex = position

                if (video.duration > 0) {
                    startAdCountdown(video.duration.toLong())
                }

            } else {
                // Only pages currently attached to the RecyclerView are searched; if none has this
                // position, nothing starts and playingIndex keeps its old value.
                for (i in 0 until mViewPagerImpl.childCount) {
                    val childView: View? = mViewPagerImpl.getChildAt(i)
                    if (childView != null) {
                        val holder = childView.tag as VideoViewHolder
                        Logger2.log("play position: $position  viewPPPP: ${holder.position}")
                        if (holder.position == position) {
                            // Release and detach first so the player leaves its previous page;
                            // adding it at index 0 puts it beneath the page's other views.
                            mVideoView.release()
                            mVideoView.setLooping(video.isLoop)
                            removeFromParent(mVideoView)

                            val url = video.vPlayUrl()
                            currentVideoId = video.id
                            currentChannelId = video.channelId
                            // Request headers chosen by the video's siteId are sent along with the
                            // URL.
                            val headers = SiteHeaders.headersFor(video.siteId)
                            mVideoView.setUrl(url, headers)

                            // The controller takes this page's tiktokView, flagged with the
                            // video's isAd, as a control component.
                            mController.addControlComponent(holder.tiktokView.apply {
                                video.isAd.let { isAdType ->
                                    setIsAdType(isAdType)
                                }
                            }, true)
                            holder.container.addView(mVideoView, 0)
                            mVideoView.start()

                            // An ad video with a positive duration gets the same swipe-blocking
                            // countdown as an image ad, after playback starts.
                            if (video.isAd && video.duration > 0) {
                                startAdCountdown(video.duration.toLong())
                            }

                            playingIndex = position
                            // Stops at the first holder matching the position.
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.likeLayout.check()

        // The lateinit check is needed because the player exists only after check(); reading it
        // earlier would throw.
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // Duration and position are in milliseconds and are reported as whole seconds, e.g.
            // 65400 ms becomes 65.
            playViewModel.reportWatch((mVideoView.duration / 1000).toInt(), (mVideoView.currentPosition / 1000).toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        // Watch timing restarts on every resume.
        playViewModel.startTime = System.currentTimeMillis()
        // Swiping comes back only when no ad countdown is active.
        if (!binding.pager.isUserInputEnabled && !isCountingDown) {
            binding.pager.isUserInputEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same guard as onPause: the player is released only if check() created it.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            ScreenUtils.release(requireActivity())
        }
    }

    /**
     * Adds one to the comment count of the page the pager is on.
     */
    fun updateCommentCount() {
        val position = binding.pager.currentItem
        val video = videoList.getOrNull(position)

        // The list entry and the text change only when that page's holder is attached; otherwise
        // nothing is updated.
        if (video != null) {
            for (i in 0 until mViewPagerImpl.childCount) {
                val childView: View? = mViewPagerImpl.getChildAt(i)
                if (childView != null) {
                    val holder = childView.tag as VideoViewHolder
                    if (holder.position == position) {
                        // copy keeps every other field, e.g. a commentCount of 12 becomes 13, and
                        // the new object replaces the list entry.
                        val newVideo = video.copy(commentCount = video.commentCount + 1)
                        videoList[position] = newVideo
                        holder.commentText.text = newVideo.kCommentCount
                    }
                }
            }
        }
    }

    private fun onComment(videoId: String, content: String, parentId: String, replyId: String) {
        // A non-empty parentId means a reply to an existing comment; the return keeps it from also
        // being posted as a top-level comment.
        if (parentId.isNotEmpty()) {
            Logger2.request(
                ServiceFactory.create(VideoCommentApi::class.java).reply(parentId, replyId, content),
                this,
                ReplyResultHandler(this, 2)
            ).onError = ReplyResultHandler(this, 3)
            return
        }
        // Top-level comment on videoId, with its own success and error handlers.
        Logger2.request(
            ServiceFactory.create(VideoCommentApi::class.java).comment(videoId, content),
            this,
            ReplyResultHandler(this, 4)
        ).onError = ReplyResultHandler(this, 5)
    }

    private fun onSelectVideo(video: VideoDetail) {
        // Route built from the chosen video, e.g. id 42 and group 7 give
        // video/detail?videoId=42&groupId=7.
        val link = "video/detail?videoId=${video.id}&groupId=${video.groupId}"
        val bundle = Bundle()
        val activity = requireActivity()
        val uri = Uri.parse(link)
        Router.navigate(activity, uri, bundle, null, false)
        // The group dialog is closed after navigation has been requested.
        groupDialog.dismiss()
    }

    /**
     * Adding or reordering a delegated property means updating DELEGATED_PROPERTIES to match.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val DELEGATED_PROPERTIES: Array<KProperty<*>> = arrayOf(
            VideoSubFragment::sub, VideoSubFragment::binding, VideoSubFragment::loadingView,
            VideoSubFragment::commentDialog, VideoSubFragment::groupDialog, VideoSubFragment::playViewModel,
        )
    }
}
