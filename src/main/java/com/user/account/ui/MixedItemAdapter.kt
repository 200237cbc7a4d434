/*
 * Shows one list in a RecyclerView in one of three layouts, chosen by mode: app-center tiles, a
 * hot video feed, or a thread video feed. The mode is fixed at construction, and creating and
 * binding holders both switch on it, so every item must be of the type that mode casts to:
 * AppCenterItem, VideoDetail or ThreadVideoDetail. Click and progress handlers are attached once
 * per holder in onCreateViewHolder, each given the adapter and the holder. onBindViewHolder then
 * loads images through ImageLoaders and sets text and visibility for the bound position.
 */
package com.user.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selrevel.RecyclerBindingAdapter
import com.c.data.AppCenterItem
import com.melsatia.ItemClickListener
import com.image.ImageLoaders
import com.app.adapter.ViewBindingAdapter
import com.listener.ClickHandler
import com.ncatD5943251103.t103045.R
import com.jalderen.PlaybackListener
import com.progress.AudioListenerHolder
import com.request.ImageRequestBuilder
import com.net.ping.AppUtils
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.data.VideoDetail
import com.text.StringUtils
import com.bradanix.ThreadItemClickListener
import com.bradanix.ThreadViewHolder
import com.video.FavoriteClickHandler
import com.video.VideoItemClickListener
import com.video.VideoViewHolder

/**
 * 0: app center, 1: hot video feed, other: thread video feed.
 */
class MixedItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks the layout branch in every override; 0 and 1 are matched exactly, and any other value
     * falls to the thread video branch.
     */
    @JvmField
    val mode: Int

    /**
     * Read by index and cast per mode, so a wrong element type fails with a ClassCastException at
     * bind time. The size of this list is the item count.
     */
    @JvmField
    val items: List<*>

    /**
     * Only set by the app-center constructor and setOnItemClickListener; nothing in this class
     * reads it directly.
     */
    @JvmField
    var itemClickListener: Any? = null

    /** The short-video pages' item listener (a VideoActionListener), read by the item buttons; set with itemClickListener. */
    @JvmField
    var listener: Any? = null

    /**
     * Stores the same object in both listener fields, so code reading either one sees the latest
     * value. Passing null clears both.
     */
    fun setOnItemClickListener(listener: Any?) {
        this.listener = listener
        itemClickListener = listener
    }

    /**
     * Generic form for any mode; no listener is set here, so call setOnItemClickListener
     * afterwards if the handlers need one.
     */
    constructor(mode: Int, items: List<*>) : super() {
        this.mode = mode
        this.items = items
    }

    /**
     * App-center form: forces mode 0 and sets only itemClickListener, leaving listener null.
     */
    constructor(items: List<AppCenterItem>, itemClickListener: ItemClickListener) : super() {
        this.mode = 0
        this.items = items
        this.itemClickListener = itemClickListener
    }

    /**
     * Count comes straight from items, so changes to the list show only after the usual notify
     * calls.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.solrenix.film.user.R.layout.item_app_center, parent, false)
                AppViewHolder(this, view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.solrenix.film.video.R.layout.item_video_hot, parent, false)
                // Handlers are wired here, once per holder rather than per bind, so they must work
                // out the current item from the holder when they fire.
                val holder = VideoViewHolder(view)
                // The like, comment and favour buttons share one handler type, told apart by index
                // 0, 1 and 2.
                RecyclerBindingAdapter.setOnClick(holder.likeText, FavoriteClickHandler(this, holder, 0))
                RecyclerBindingAdapter.setOnClick(holder.commentText, FavoriteClickHandler(this, holder, 1))
                RecyclerBindingAdapter.setOnClick(holder.favorText, FavoriteClickHandler(this, holder, 2))
                // Share, report, group, link, full-screen, title and description share one handler
                // type, told apart by indexes 0 to 6.
                holder.shareText.setOnClickListener(VideoItemClickListener(this, holder, 0))
                holder.reportText.setOnClickListener(VideoItemClickListener(this, holder, 1))
                holder.groupText.setOnClickListener(VideoItemClickListener(this, holder, 2))
                holder.linkText.setOnClickListener(VideoItemClickListener(this, holder, 3))
                holder.fullButton.setOnClickListener(VideoItemClickListener(this, holder, 4))
                // Progress callbacks from tiktokView go to the holder and this adapter, together
                // with the extra arguments 4 and false.
                holder.tiktokView.setOnProgressListener(AudioListenerHolder(holder, 4, this, false))
                holder.titleText.setOnClickListener(VideoItemClickListener(this, holder, 5))
                holder.descText.setOnClickListener(VideoItemClickListener(this, holder, 6))
                holder
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.solrenix.film.video.R.layout.item_thread_video, parent, false)
                // Thread holders wire fewer controls: link, full-screen, title and description,
                // plus a playback listener on tiktokView.
                val holder = ThreadViewHolder(view)
                holder.linkView.setOnClickListener(ThreadItemClickListener(this, holder, 0))
                holder.fullButton.setOnClickListener(ThreadItemClickListener(this, holder, 1))
                holder.tiktokView.setOnProgressListener(PlaybackListener(holder, this, 2))
                holder.titleView.setOnClickListener(ThreadItemClickListener(this, holder, 2))
                holder.descView.setOnClickListener(ThreadItemClickListener(this, holder, 3))
                holder
            }
        }
    }

    /**
     * Each branch resets every view whose state depends on the item. Holders are reused, so a
     * field left unset would keep the previous item's value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // Unchecked casts: the holder type must match the one built for the same mode in
                // onCreateViewHolder.
                holder as AppViewHolder
                val item = items[position] as com.c.data.AppCenterItem
                // 设置数据
                val imageStatic = item.imageStatic
                // The request is queued asynchronously. The same logo drawable covers the loading,
                // error and no-data cases, so the tile never shows as empty.
                ImageLoaders.imageLoader(holder.imageView.context).enqueue(
                    ImageRequestBuilder(holder.imageView.context).apply {
                        data = imageStatic.imageUrl()
                        target(holder.imageView)
                        setParameter("group", imageStatic.imageGroup)
                        setParameter("imageIndex", imageStatic.imageIndex())
                        imagePath = imageStatic.imagePath
                        placeholder(R.mipmap.mainm_logo)
                        error(R.mipmap.mainm_logo)
                        fallback(R.mipmap.mainm_logo)
                    }.build()
                )
                holder.titleView.text = item.title

                // 统一的点击处理
                holder.itemView.setOnClickListener(ClickHandler(holder.adapter, item, 3))
            }

            1 -> {
                holder as VideoViewHolder
                // The item is read at bindingAdapterPosition, while holder.position stores the
                // position argument; after an insert or removal before notify, the two can differ.
                val item = items[holder.bindingAdapterPosition] as VideoDetail
                holder.position = position

                val isAd = item.isAd

                val thumbView = holder.thumbView
                val fullButton = holder.fullButton
                val adLayout = holder.adLayout
                val infoLayout = holder.infoLayout
                val cleanText = holder.cleanText
                val adImage = holder.adImage

                // 普通影片和广告影片，布局切换
                if (isAd) {
                    // 广告
                    infoLayout.isVisible = false
                    adLayout.isVisible = true
                    adImage.isVisible = true
                    fullButton.isVisible = false
                    cleanText.isVisible = false
                    // This runs after adImage was made visible above, so the final visibility
                    // follows item.isAdImage.
                    adImage.isVisible = item.isAdImage
                } else {
                    // 普通
                    adLayout.isVisible = false
                    adImage.isVisible = false
                    infoLayout.isVisible = true
                    // actionLayout is only switched on here, in the normal branch; the ad branch
                    // leaves it as the recycled holder had it.
                    holder.actionLayout.isVisible = true
                    cleanText.isSelected = false
                    cleanText.text = AppUtils.getStringRes(com.solrenix.film.video.R.string.common_clean)
                    // hideButtons holds string keys; the clean button shows unless it contains
                    // "clean".
                    cleanText.isVisible = "clean" !in item.hideButtons
                }

                // 标题和简介
                if (isAd) {
                    holder.adTitleText.isVisible = true
                    holder.adSummaryText.isVisible = true
                    holder.adButton.isVisible = true
                    holder.adTitleText.text = item.title
                    holder.adSummaryText.text = item.summary
                    // An empty adButtonName falls back to a fixed label, so the ad button is never
                    // blank.
                    holder.adButton.text = item.adButtonName.ifEmpty { "点击查看详情" }
                    ViewBindingAdapter.bindUrl(holder.adButton, item.adButtonUrl)
                } else {
                    holder.titleText.isVisible = item.title.isNotEmpty()
                    holder.descText.isVisible = item.summary.isNotEmpty()
                    holder.titleText.text = item.title
                    holder.descText.text = item.summary
                    // A null vod or a null URL counts as length 0, which hides the link.
                    holder.linkText.isVisible = (item.vod?.url?.length ?: 0) > 0
                    item.vod?.let {
                        // Runs only when vod is present. When vod is null the text stays as it
                        // was, but the line above has already hidden linkText.
                        holder.linkText.text = it.buttonName.ifEmpty {
                            AppUtils.getStringRes(com.solrenix.film.video.R.string.common_play)
                        }
                    }
                }

                // The full-screen button is hidden for every item in this mode, normal or ad.
                fullButton.isVisible = false

                // 缩略图加载
                val imageStatic = item.imageStatic
                // The thumbnail loads for ads too, using the video cover placeholder.
                ImageLoaders.imageLoader(thumbView.context)
                    .enqueue(
                        ImageRequestBuilder(thumbView.context).apply {
                            data = imageStatic.imageUrl()
                            target(thumbView)
                            setParameter("group", imageStatic.imageGroup)
                            setParameter("imageIndex", imageStatic.imageIndex())
                            imagePath = imageStatic.imagePath
                            placeholder(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                            error(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                            fallback(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                        }.build()
                    )
                if (isAd) {
                    // 广告图加载
                    if (item.isAdImage) {
                        // The ad image is requested only for image ads and draws from the same
                        // imageStatic as the thumbnail.
                        ImageLoaders.imageLoader(adImage.context).enqueue(
                            ImageRequestBuilder(adImage.context).apply {
                                data = imageStatic.imageUrl()
                                target(adImage)
                                setParameter("group", imageStatic.imageGroup)
                                setParameter("imageIndex", imageStatic.imageIndex())
                                imagePath = imageStatic.imagePath
                                placeholder(com.solrenix.film.video.R.color.bgPrimary)
                                error(com.solrenix.film.video.R.color.bgPrimary)
                                error(com.solrenix.film.video.R.color.bgPrimary)
                            }.build()
                        )
                    }
                }

                // 喜欢 评论 收藏
                val isLike = item.isLike
                holder.likeText.isSelected = isLike
                // A count below 1 shows a prompt string instead of a number; for example likeCount
                // 0 shows the first-like text, while a count of 5 shows kLikeCount.
                holder.likeText.text = if(item.likeCount < 1) AppUtils.getStringRes(com.solrenix.film.video.R.string.common_like_first) else item.kLikeCount;

                holder.commentText.text = if(item.commentCount < 1) AppUtils.getStringRes(com.solrenix.film.video.R.string.common_comment_first) else item.kCommentCount;

                val isFavor = item.isFavor
                holder.favorText.isSelected = isFavor
                // Unlike like and comment, the favour text always shows kFavorCount, even for
                // zero.
                holder.favorText.text = item.kFavorCount

                // 影单 喜欢 评论 收藏 分享 举报，是否隐藏
                holder.groupText.isVisible = ("group" !in item.hideButtons) && (item.groupId > 0)
                // Each button's visibility is set on every bind from its own key in hideButtons,
                // so a reused holder cannot keep an earlier item's hidden state.
                holder.likeText.isVisible =  "like" !in item.hideButtons
                holder.commentText.isVisible =  "comment" !in item.hideButtons
                holder.favorText.isVisible =  "favor" !in item.hideButtons
                holder.shareText.isVisible =  "share" !in item.hideButtons
                holder.reportText.isVisible =  "report" !in item.hideButtons
            }

            else -> {
                holder as ThreadViewHolder
                // 获取当前数据项
                val item = items[holder.bindingAdapterPosition] as ThreadVideoDetail
                // Stores the adapter position in the holder's viewType field; the item itself is
                // read at bindingAdapterPosition.
                holder.viewType = position

                // 缩略图加载
                val imageStatic = item.coverStatic
                // The cover comes from coverStatic rather than imageStatic, with the same
                // placeholder set as the hot feed.
                ImageLoaders.imageLoader(holder.thumbView.context)
                    .enqueue(
                        ImageRequestBuilder(holder.thumbView.context).apply {
                            data = imageStatic.imageUrl()
                            target(holder.thumbView)
                            setParameter("group", imageStatic.imageGroup)
                            setParameter("imageIndex", imageStatic.imageIndex())
                            imagePath = imageStatic.imagePath
                            placeholder(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                            error(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                            fallback(com.solrenix.film.video.R.drawable.commond_placeholder_video_cover)
                        }.build()
                    )

                // 标题和简介
                holder.infoLayout.isVisible = true
                // Title and description each hide when empty and show otherwise, so no blank rows
                // are left.
                holder.titleView.isVisible = item.title.isNotEmpty()
                holder.titleView.text = item.title
                holder.descView.isVisible = item.summary.isNotEmpty()
                holder.descView.text = item.summary

                // 影片链接
                val isEmpty = StringUtils.isEmpty(item.vodDetailUrl)
                // StringUtils.isEmpty decides whether a playable link exists. The button text is
                // set only when the link will show.
                holder.linkView.isVisible = !isEmpty
                if (!isEmpty) {
                    // An empty buttonName falls back to the common play string.
                    holder.linkView.text = item.buttonName.ifEmpty {
                        AppUtils.getStringRes(com.solrenix.film.video.R.string.common_play)
                    }
                }
                // 影片设置
                val startTime = item.startSecond * 1000
                // Both values are converted from seconds to milliseconds.
                val offset = item.durationSecond * 1000
                holder.tiktokView.startOffset = startTime
                holder.tiktokView.segmentLength = offset
                // The segment starts at startSecond and its end marks the pause point; for example
                // startSecond 10 and durationSecond 15 give startOffset 10000, segmentLength 15000
                // and pauseThreshold 25000.
                holder.tiktokView.pauseThreshold = startTime + offset
            }
        }
    }

    /**
     * Each branch only calls the superclass, so detaching a holder does the same thing in every
     * mode.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> { // 视频流
                super.onViewDetachedFromWindow(holder)
            }
            2 -> { // 内容流
                super.onViewDetachedFromWindow(holder)
            }
            else -> super.onViewDetachedFromWindow(holder)
        }
    }
}
