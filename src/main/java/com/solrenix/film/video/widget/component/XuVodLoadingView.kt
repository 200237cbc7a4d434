/*
 * Shows a full-cover loading layer with back, title, notice and bitrate views, but only between a
 * call to showLoading and the next play state outside 1 and 2. showLoading sets the isLoading flag
 * and shows the layer, and onPlayStateChanged keeps it visible only while that flag is set and the
 * state is 1 or 2. Play state 3 records whether the video is wider than tall, and
 * onPlayerStateChanged uses that to choose the background for player state 11.
 * onPlayerStateChanged also pads the title row around a display cutout according to the activity's
 * requested orientation.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.melsatia.ClickCallback
import com.solrenix.film.video.R
import com.net.ping.AppUtils
import com.viewext.setThrottledClickListener

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuVodLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var controlWrapper: ControlWrapper? = null
    private var isFullScreen = false
    /**
     * Set only by showLoading and cleared by onPlayStateChanged, so a state of 1 or 2 without an
     * earlier showLoading call leaves the layer hidden.
     */
    private var isLoading: Boolean = false
    private val backgroundLayout: RelativeLayout
    /** The same loading background, as the player screen hides it on an error. */
    @JvmField
    val loadingLayout: RelativeLayout
    private val titleContainer: LinearLayout
    private val titleView: TextView
    private val noticeView: TextView
    val bitrateView: TextView  // 码率显示，上层可设置点击

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_loading, this, true)
        backgroundLayout = findViewById(R.id.lyt_loading_bg)
        loadingLayout = backgroundLayout
        titleContainer = findViewById(R.id.loading_title_container)
        titleView = findViewById(R.id.loading_title)
        findViewById<ImageView>(R.id.loading_back).setOnClickListener {
            // Finishes the Activity found from this view's context, and does nothing if none is
            // found.
            PlayerUtils.scanForActivity(context)?.finish()
        }
        noticeView = findViewById(R.id.txt_notice)
        bitrateView = findViewById(R.id.xu_txt_bitrate)
    }

    /**
     * Read only in onPlayerStateChanged, so a new value from state 3 changes the background at the
     * next player state change, not at once.
     */
    private var isLandscapeVideo = true // 默认按横屏处理，播放状态 3 时按视频宽高更新

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == 3) {
            // 按视频宽高判断是否横屏（全屏背景选择依赖此值）
            controlWrapper?.let {
                val videoSize = it.getVideoSize()
                // A 1920x1080 video gives true and a 720x1280 video gives false; a square video
                // also gives false and gets the portrait background.
                isLandscapeVideo = videoSize[0] > videoSize[1]
            }
        }

        // 状态 1、2 时保持加载中显示
        if (isLoading && playState in listOf(
                1, 2
            )
        ) {
            AppUtils.logError("loading ing")
            // Raises the layer above sibling components in the same parent so that the loading
            // background covers them.
            bringToFront()
            visibility = View.VISIBLE
        } else {
            // Any other state, including 3, ends the loading cycle; a later state 1 or 2 shows
            // nothing until showLoading is called again.
            isLoading = false
            visibility = View.GONE
            AppUtils.logError("loading end")
        }
    }

    fun setBitrateClick(onClickListener: ClickCallback<View>) {
        // Passes 2000L as the throttle interval to the extension and hands the bitrate view itself
        // to the callback.
        bitrateView.setThrottledClickListener(2000L) {
            onClickListener.onClick(bitrateView)
        }
    }

    fun showLoading() {
        AppUtils.logError("loading start")
        // Repeated calls during one loading cycle only log, so the notice is hidden once for each
        // cycle.
        if (!isLoading) {
            AppUtils.logError("loading start change")
            isLoading = true
            this.bringToFront()
            this.visibility = View.VISIBLE
            noticeView.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // 全屏（11）且视频为竖屏时使用另一张背景
        isFullScreen = playerState == 11
        // Player state 11 with a 720x1280 video gives vodm_dk_bg_2, while state 11 with a
        // 1920x1080 video, or any other state, gives vodm_dk_bg.
        backgroundLayout.setBackgroundResource(
            if (isFullScreen && !isLandscapeVideo) R.mipmap.vodm_dk_bg_2 else R.mipmap.vodm_dk_bg
        )
        val activity = PlayerUtils.scanForActivity(context)
        // Padding is left as it was when no Activity is found, when no wrapper is attached, or
        // when the wrapper reports no cutout.
        if (activity == null || controlWrapper?.hasCutout() != true) {
            return
        }
        val orientation = activity.requestedOrientation
        val cutoutHeight = controlWrapper!!.cutoutHeight
        when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                // The cutout height becomes left padding in landscape and right padding in reverse
                // landscape, and portrait clears it; any other requested orientation keeps the
                // previous padding.
                titleContainer.setPadding(cutoutHeight, 0, 0, 0)
            }

            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                titleContainer.setPadding(0, 0, cutoutHeight, 0)
            }

            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                titleContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
