/*
 * Shows an overlay that stays hidden until the player reports STATE_ERROR, then brings itself to
 * the front; STATE_IDLE hides it again. It inflates its own layout, attaches a StatusClickListener
 * to the status button, and exposes setters for the bitrate and site buttons. Player callbacks
 * keep isFullScreen and isLandscape current. Touch dispatch stops the parent from taking a drag
 * until the drag passes the touch slop.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.ext.applyClick
import com.app.ui.click.RetryClickListener as StatusClickListener
import com.solrenix.film.video.R
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

open class XuVodErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), IControlComponent {


    @JvmField
    var controlWrapper: ControlWrapper? = null
    private var isFullScreen = false
    private var isLandscape = false
    private val siteButton: TextView
    private val bitrateText: TextView

    init {
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_vod_error, this, true)
        findViewById<View>(R.id.status_btn).setOnClickListener(StatusClickListener(this, 20))
        findViewById<TextView>(R.id.txt_player)
        siteButton = findViewById(R.id.btn_site)
        bitrateText = findViewById(R.id.xu_txt_bitrate)
        isClickable = true
        // Starts as landscape, and each STATE_PLAYING recomputes it from the video size.
        isLandscape = true
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * Every event is passed on to super, so child views still receive it; the disallow flags only
     * decide whether an ancestor may take over the gesture. A move must exceed the slop on at
     * least one axis. A move of exactly the slop keeps the parent blocked.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // 按下的时候拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = abs(ev.x - downX)
                val offsetY = abs(ev.y - downY)
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                // 由于按下的时候请求了拦截事件，所以这里需要重新允许父控件拦截
                if (offsetX > touchSlop || offsetY > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_ERROR -> {
                bringToFront()
                visibility = VISIBLE
            }

            VideoView.STATE_IDLE -> visibility = GONE
            VideoView.STATE_PLAYING -> controlWrapper?.let {
                val videoSize = it.getVideoSize()
                // The view counts as landscape when the first size entry exceeds the second:
                // [1920, 1080] gives true, and a square video gives false.
                isLandscape = videoSize[0] > videoSize[1]
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        isFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * The callback always receives 0 as its second argument.
     */
    fun setBitrateClick(click: Function2<View, Int, Unit>) {
        bitrateText.applyClick(2000) {
            click(it, 0)
        }
    }

    fun setSite(func: Function0<Unit>) {
        // Setting a handler also makes the site button visible.
        siteButton.visibility = VISIBLE
        siteButton.applyClick(2000) {
            func()
        }
    }


    companion object {
        const val defaultState: Int = 0
    }
}
