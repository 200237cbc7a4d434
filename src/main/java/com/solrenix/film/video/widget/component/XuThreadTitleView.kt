/*
 * Title bar for full-screen thread playback with a title, a system clock, a back button and a
 * battery icon. It follows the same visibility rules as the live title bar. Show and hide requests
 * act only in full screen, and player state 11 shows the bar when the controls are showing and
 * unlocked. Certain play states hide it, and lock changes hide or reveal it. A
 * BatteryLevelReceiver built around the battery image view is registered for battery-changed
 * broadcasts while the view is attached to a window and unregistered on detach.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brirelia.BatteryLevelReceiver
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuThreadTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private var attachedToWindow: Boolean = false
    private val titleContainer: LinearLayout
    private val titleText: TextView
    private val systemTimeText: TextView
    private val batteryReceiver: BatteryLevelReceiver?

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // A null wrapper counts as not full screen, so nothing happens here before attach.
        if (controlWrapper?.isFullScreen != true) {
            return
        }
        if (isVisible) {
            // The clock is refreshed only on a real change from GONE to VISIBLE, so repeated show
            // requests neither re-animate the bar nor rewrite the clock.
            if (visibility == GONE) {
                systemTimeText.text = PlayerUtils.getCurrentSystemTime()
                visibility = VISIBLE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        } else {
            if (visibility == VISIBLE) {
                visibility = GONE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            11 -> {
                // State 11 shows the bar only while the controls are showing and unlocked.
                // Otherwise the bar stays hidden until a later show request or an unlock.
                if (controlWrapper != null && controlWrapper!!.isShowing && !controlWrapper!!.isLocked) {
                    visibility = VISIBLE
                    systemTimeText.text = PlayerUtils.getCurrentSystemTime()
                }
                titleText.setSelected(true)
            }

            else -> {
                // Any player state other than 11 hides the bar and clears the title's selected
                // state.
                visibility = GONE
                titleText.setSelected(false)
            }

        }

        val activity = PlayerUtils.scanForActivity(context)
        activity?.let {
            // Example: with a cutoutHeight of 60, landscape pads the left edge by 60, reverse
            // landscape pads the right edge, and portrait clears the padding. Other requested
            // orientations keep whatever padding was last set.
            if (controlWrapper != null && controlWrapper!!.hasCutout()) {
                val orientation = it.requestedOrientation
                val rotation = controlWrapper!!.cutoutHeight
                when (orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        titleContainer.setPadding(rotation, 0, 0, 0)
                    }

                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        titleContainer.setPadding(0, 0, rotation, 0)

                    }

                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                        titleContainer.setPadding(0, 0, 0, 0)
                    }

                }

            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // The listed states fall through to the hide below. Any other state returns early and
        // leaves visibility unchanged.
        when (playState) {
            -1 -> {}
            0 -> {}
            1 -> {}
            2 -> {}
            5 -> {}
            8 -> {}
            else -> return
        }
        this.visibility = GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking reveals the bar even outside full screen and refreshes the clock.
        if (isLocked) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
            systemTimeText.text = PlayerUtils.getCurrentSystemTime()
        }
    }

    /**
     * 设置返回按钮点击事件
     */
    fun setBackOnClickListener(listener: View.OnClickListener) {
        // This listener replaces the stopFullScreen handler set in init.
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener(listener)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag pairs each registration with exactly one unregistration. Unregistering a
        // receiver that is not registered throws IllegalArgumentException, so detach checks the
        // same flag.
        if (!attachedToWindow) {
            batteryReceiver?.let {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
                // battery state soon after it is registered.
                context.registerReceiver(it, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            }
            attachedToWindow = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attachedToWindow) {
            batteryReceiver?.let {
                context.unregisterReceiver(it)
            }
            attachedToWindow = false
        }
    }

    companion object {
        const val initialState: Int = 0
    }

    init {
        visibility = GONE

        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_thread_title, this, true)
        titleContainer = findViewById(R.id.title_container)
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener { controlWrapper?.stopFullScreen() }
        titleText = findViewById(R.id.title)
        systemTimeText = findViewById(R.id.sys_time)
        val batteryLevel = findViewById<ImageView>(R.id.iv_battery)
        // The receiver is created once here and reused across every attach and detach cycle.
        batteryReceiver = BatteryLevelReceiver(batteryLevel)
    }
}
