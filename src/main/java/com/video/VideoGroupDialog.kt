/*
 * Shows a slide-up list of the videos in one group, with the current video marked as selected. The
 * constructor sets up the loading states, close button, divider and adapter once. showGroup then
 * either reloads the whole group through loadGroupVideos or, when that group is already loaded,
 * only moves the selection mark and the scroll position. currentGroupId, currentChannelId and
 * currentVideoId are shared between these steps and must be set before a load starts.
 */
package com.video

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.GlobalScope
import com.quanerio.VideoApi
import com.melsatia.RetryAction
import com.config.ResUtils
import com.velvinia.binding.EpisodeSheetBinding as DialogVideoGroupBinding
import com.decoration.DividerDecoration
import com.dialog.SlideDialog
import com.melsatia.DispatchFunction2 as DiffCallback
import com.display.DisplayUtils
import com.list.ListUtil
import com.multitype.MultiTypeAdapter
import com.ib2.ServiceLocator as ServiceFactory
import com.app.adapter.LayoutItemType as ItemProvider2
import com.request.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.alsaren.StartupTask
import com.lanvotro.StateAction
import com.ui.UiUtils
import com.userconfig.LoadingView
import com.support.bindViewWith as bindView
import com.video.VideoListLoadHandler as GroupLoadHandler

class VideoGroupDialog(
    activity: FragmentActivity,
    val onVideoSelected: (VideoDetail) -> Unit
) : SlideDialog(activity, 4) {

    /**
     * Bound to contentView on first access, so it must not be read before setContentView in init
     * has run.
     */
    val binding: DialogVideoGroupBinding by lazy {
        bindView(DialogVideoGroupBinding::class.java, contentView)
    }
    val loadingView by lazy { LoadingView(this) }
    /**
     * Another name for loadingView; both give the same instance.
     */
    val refreshHelper get() = loadingView

    /**
     * 列表适配器
     */
    val groupAdapter = MultiTypeAdapter(
        ItemProvider2(
            VideoDetail::class.java,
            R.layout.item_video_group,
            ItemBindAction(
                VideoItemClickHandler(this),
                4
            )
        )
    )

    /**
     * 当前视频ID
     */
    var currentVideoId = ""

    /**
     * 当前频道ID
     */
    var currentChannelId = ""

    /**
     * 是否强制刷新
     */
    var forceRefresh = false

    companion object {
        const val DEFAULT_GROUP_ID = 0
    }

    /**
     * Starts at 0, which showGroup never accepts because it needs a groupId of at least 1, so the
     * first valid call always counts as a group change and loads.
     */
    var currentGroupId = DEFAULT_GROUP_ID
    /**
     * Invoked from onDetachedFromWindow each time the dialog leaves the window.
     */
    private val onDismissListener = StartupTask(15)

    init {
        setHeightRatio(0.6f)

        // Must come before the first read of binding on the next line, which binds to the content
        // view set here.
        setContentView(R.layout.layout_dialog_video_group)
        val dialogBinding = binding

        // The retry, empty and error actions are set before showLoading, so they are in place when
        // the state changes.
        val stateConfig = loadingView.config()
        stateConfig.onRetry = RetryAction(this, 1)
        stateConfig.onEmpty = StateAction(stateConfig, 16)
        stateConfig.onError = StateAction(stateConfig, 17)
        loadingView.showLoading()

        // The close button's handler is registered with a 1000 ms throttle interval.
        UiUtils.onThrottledClick(dialogBinding.closeButton, 1000L, GroupLoadHandler(this, 2))

        val lineColor = ResourcesCompat.getColor(context.resources, R.color.selectBackground, context.theme)
        val decoration = DividerDecoration(4)
        // Dividers are 0.5 dp converted to pixels for this device, in the theme's selectBackground
        // colour.
        decoration.setDivider(DisplayUtils.dpToPx(context.resources, 0.5f), lineColor)
        dialogBinding.list.addItemDecoration(decoration)
        dialogBinding.list.adapter = groupAdapter
        // No item animator, so swapping items for re-selected copies in showGroup redraws rows
        // without change animations.
        dialogBinding.list.itemAnimator = null

        setCanceledOnTouchOutside(true)
    }


    /**
     * 显示视频分组对话框
     *
     * @param video 当前视频详情
     * @param force 是否强制刷新
     */
    fun showGroup(
        video: VideoDetail,
        force: Boolean
    ) {
        // A groupId below 1, such as 0, means no group: the dialog is neither filled nor shown.
        if (video.groupId < 1)
            return
        currentVideoId = video.id
        forceRefresh = force
        // The title is the video_title_topic string formatted with the group's video count.
        binding.titleText.text = String.format(
            ResUtils.getString(R.string.video_title_topic),
            video.groupVideoCount
        )
        // Reload when the group differs or nothing is loaded yet. The channel and group ids are
        // stored first because loadGroupVideos reads them from the fields.
        if ((video.groupId != currentGroupId) || groupAdapter.items.isEmpty()) {
            currentChannelId = video.channelId
            currentGroupId = video.groupId
            loadGroupVideos(true)
        } else {
            // Same group already loaded: the list is rebuilt from copies whose isSelected is true
            // only for currentVideoId, and that item's position is remembered, e.g. 5 if it sits
            // sixth.
            var index = 0
            val list = groupAdapter.items.mapIndexed { i, it ->
                it as VideoDetail
                if (it.id == currentVideoId)
                    index = i
                // copy gives a new object, so the submitted list holds different instances from
                // the adapter's current one.
                it.copy(isSelected = it.id == currentVideoId)
            }
            ListUtil.submitList(DiffCallback(8), groupAdapter, list)
            // Positions 0 and 1 need no scroll; a later one, e.g. 5, is scrolled to in a posted
            // task that runs after the current work on the list's message queue.
            if (index > 1) {
                binding.list.post { binding.list.scrollToPosition(index) }
            }
        }
        // Shown in both branches, including while the group is still loading.
        show()
    }

    /**
     * 加载分组视频列表
     *
     * @param refresh 是否刷新
     */
    fun loadGroupVideos(ifNextPage: Boolean) {
        // Builds the group request from the current group and channel fields, runs it on
        // GlobalScope, and attaches separate success and error handlers.
        val api = ServiceFactory.create(VideoApi::class.java)
        val request = api.groupList(currentGroupId, currentChannelId)
        val callback = GroupLoadHandler(this@VideoGroupDialog, 3)
        val listener = GroupLoadHandler(this@VideoGroupDialog, 4)
        Logger2.requestOn(request, GlobalScope, callback).onError = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDismissListener.invoke()
    }
}
