/*
 * Overlay shown when playback reports state -1 and hidden again on state 0. It inflates its own
 * layout, starts hidden, and offers a retry button plus an optional site button. The retry button
 * goes through the ControlWrapper stored by attach, so a tap before attach does nothing. Touch
 * dispatch claims the gesture from the parent on the first touch so that taps reach the overlay,
 * then releases it once the finger travels past the touch slop.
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
import com.selrevel.RecyclerBindingAdapter
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

open class XuLiveErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private val playerText: TextView
    private val siteButton: TextView
    private var downX = 0f
    private var downY = 0f
    private var isDragging: Boolean

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {
        // Only states -1 and 0 change the overlay; every other state leaves its visibility
        // untouched. bringToFront keeps it above sibling components that were added later.
        when (playState) {
            -1 -> {
                bringToFront()
                visibility = VISIBLE
            }
            0 -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
    fun setSite(onClickListener: () -> Unit) {
        siteButton.visibility = VISIBLE
        // The site button stays hidden from init until this is called. The 2000 and the callback
        // are both handed to RecyclerBindingAdapter.
        RecyclerBindingAdapter.setDebouncedClickListener(siteButton, 2000) { view: View? -> onClickListener.invoke() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Asking the parent not to intercept on down stops a scrolling container from
                // taking taps aimed at the overlay.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                // Movement past the slop on either axis counts as a drag. With a slop of 16 px,
                // moving 5 px sideways and 20 px down hands interception back, so the parent can
                // scroll.
                if (dx > touchSlop || dy > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val initialState: Int = 0
        const val defaultState: Int = 0
    }

    init {
        isDragging = false

        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_live_error, this, true)

        val statusBtn = findViewById<View>(R.id.status_btn)
        // replay(true) runs only if attach has stored a wrapper; otherwise the tap is ignored.
        statusBtn.setOnClickListener { controlWrapper?.replay(true) }
        playerText = findViewById(R.id.txt_player)
        siteButton = findViewById<TextView>(R.id.btn_site)
        // Being clickable makes the overlay consume touches, so they do not fall through to the
        // views beneath it.
        this.isClickable = true
    }
}
