/*
 * Covers the player with a completion page when playback finishes and no next video has been
 * flagged. Callers set the flag through setNextStatus before completion; once it is true, the page
 * stays hidden when playback ends. A replay icon and a stop-fullscreen icon each get a
 * VodCompleteClickListener holding this view. The stop-fullscreen icon shows only in fullscreen
 * and gets a left margin for a display cutout in landscape. The view is clickable, so it consumes
 * touches instead of passing them to views underneath.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brirelia.VodCompleteClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 点播播放完成页面
 */
class XuVodCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Null until attach; onPlayerStateChanged then stops after setting icon visibility, and
     * onPlayStateChanged treats null as not fullscreen.
     */
    private var mControlWrapper: ControlWrapper? = null
    /**
     * The same wrapper, where the click listeners read it.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null
    private val stopFullscreenView: ImageView
    /**
     * Defaults to false, so completion shows the page until setNextStatus(true) is called.
     */
    private var nextVideo: Boolean = false

    fun setCompleteText(message: CharSequence?) {
        // Returns without change when the layout has no txt_complete view.
        val tv = findViewById<TextView?>(R.id.txt_complete) ?: return
        tv.text = message
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(
        isVisible: Boolean,
        anim: Animation?
    ) {
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
        this.controlWrapper = controlWrapper
    }

    fun setNextStatus(hasNext: Boolean) {
        nextVideo = hasNext
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // PLAYER_TINY_SCREEN matches neither branch and leaves the icon's visibility unchanged.
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                stopFullscreenView.visibility = GONE
            }

            VideoView.PLAYER_FULL_SCREEN -> {
                stopFullscreenView.visibility = VISIBLE
            }
        }

        // playerState: 播放器状态，值为PLAYER_FULL_SCREEN、PLAYER_TINY_SCREEN、PLAYER_NORMAL之一
        if (mControlWrapper == null) {
            return
        }
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        // Landscape sets a left margin of cutoutHeight, while reverse landscape and portrait clear
        // all margins; for example, cutoutHeight 60 in landscape gives margins (60, 0, 0, 0).
        // Other orientations keep the previous margins.
        if (activity != null && mControlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper!!.cutoutHeight
            val params = stopFullscreenView.layoutParams as FrameLayout.LayoutParams
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                params.setMargins(cutoutHeight, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                params.setMargins(0, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                params.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // Any other state, or completion with nextVideo true, hides the page; for example,
        // STATE_PLAYING after a replay hides it again.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED && !nextVideo) {
            visibility = VISIBLE
            // Icon visibility is recomputed from the wrapper at completion, and a null wrapper
            // yields GONE.
            stopFullscreenView.visibility =
                if (mControlWrapper?.isFullScreen == true) VISIBLE else GONE
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
    /**
     * Replaces the VodCompleteClickListener that init set on the same icon.
     */
    fun setBackOnClickListener(listener: View.OnClickListener) {
        findViewById<ImageView>(R.id.stop_fullscreen).setOnClickListener(listener)
    }

    init {
        // A clickable view consumes the touches it receives, so taps on the page do not reach the
        // controller views below it.
        isClickable = true
        visibility = GONE

        val resId = R.layout.layout_video_dk_vod_complete
        LayoutInflater.from(getContext()).inflate(resId, this, true)
        val ivReplay = findViewById<View>(R.id.iv_replay)
        ivReplay.setOnClickListener(VodCompleteClickListener(this, 0))

        stopFullscreenView = findViewById(R.id.stop_fullscreen)
        stopFullscreenView.setOnClickListener(VodCompleteClickListener(this, 1))
    }
}
