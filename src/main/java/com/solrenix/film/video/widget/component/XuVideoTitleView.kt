/*
 * Draws a title bar over the video that can appear only while the player is fullscreen, showing
 * the title, the system clock and a battery icon. The controller wrapper set in attach drives
 * every visibility decision, so before attach the controller callbacks never show the bar. Player
 * and lock callbacks decide whether the bar is shown, and play-state callbacks hide it in
 * non-playing states. The bar's container is padded away from a display cutout according to the
 * activity's requested orientation. A battery broadcast receiver is registered while the view is
 * in a window and unregistered when it leaves, with a flag keeping the two calls paired.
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
import com.app.ui.click.RetryClickListener
import com.brirelia.BatteryLevelReceiver
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class XuVideoTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Null until attach; while null, onVisibilityChanged returns at once and onPlayerStateChanged
     * neither shows the bar nor applies cutout padding.
     */
    private var mControlWrapper: ControlWrapper? = null

    /** The same wrapper, for the back button's click (RetryClickListener kind 19). */
    @JvmField
    var controlWrapper: ControlWrapper? = null
    /**
     * Keeps register and unregister paired: unregistering a receiver that was never registered
     * throws IllegalArgumentException, and a second attach must not register it twice.
     */
    private var attached = false
    private val titleContainer: LinearLayout
    private val tv: TextView
    private val SystemTime: TextView
    private val batRecever: BatteryLevelReceiver
    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(
        isVisible: Boolean,
        anim: Animation?
    ) {
        // Controller show/hide only matters in fullscreen; in windowed mode the bar stays as other
        // callbacks left it.
        if (mControlWrapper == null) {
            return
        }
        if (mControlWrapper!!.isFullScreen) {
            if (isVisible) {
                // Checking the current visibility means the animation runs only on a real change,
                // not on a repeated show or hide.
                if (visibility == GONE) {
                    // The clock is read only when the bar appears, so it is not refreshed while
                    // the bar stays visible.
                    SystemTime.setText(PlayerUtils.getCurrentSystemTime())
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
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                // Entering fullscreen while the controls are hidden or locked leaves the bar
                // hidden until onVisibilityChanged or an unlock shows it.
                if (mControlWrapper != null && mControlWrapper!!.isShowing() && !mControlWrapper!!.isLocked) {
                    visibility = VISIBLE
                    SystemTime.text = PlayerUtils.getCurrentSystemTime()
                }
                // If the title is laid out with marquee ellipsizing, it scrolls only while
                // selected, so selection follows fullscreen regardless of visibility.
                tv.isSelected = true
            }

            else -> {
                // Every other player state, normal or tiny, hides the bar.
                visibility = GONE
                tv.isSelected = false
            }
        }

        // 根据屏幕方向为刘海让出空间
        val activity = PlayerUtils.scanForActivity(context)
        // Landscape pads the left by cutoutHeight, reverse landscape pads the right, and portrait
        // clears it; for example, cutoutHeight 80 in landscape gives padding (80, 0, 0, 0). Any
        // other requested orientation keeps the previous padding.
        if (activity != null && mControlWrapper != null && mControlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper!!.cutoutHeight
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleContainer.setPadding(cutoutHeight, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(0, 0, cutoutHeight, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Playing, paused and buffering states are not listed, so they leave visibility unchanged.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_ERROR ->
                visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) {
            visibility = GONE
        } else {
            // Unlocking shows the bar and refreshes the clock.
            visibility = VISIBLE
            SystemTime.text = PlayerUtils.getCurrentSystemTime()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
        this.controlWrapper = controlWrapper
    }
    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery
     * status right away.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!attached) {
            context.registerReceiver(
                batRecever,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            attached = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            context.unregisterReceiver(batRecever)
            attached = false
        }
    }

    fun setTitle(title: String?) {
        tv.text = title
    }

    /**
     * Replaces the listener set in init.
     */
    fun setBackOnClickListener(listener: View.OnClickListener) {
        findViewById<ImageView>(R.id.back).setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
    }

    init {
        val resource = R.layout.layout_video_dk_video_title
        visibility = GONE
        // attachToRoot is true, so the inflated views become children of this frame and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(resource, this, true)
        titleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener(RetryClickListener(this, 19))
        tv = findViewById(R.id.title)
        SystemTime = findViewById(R.id.sys_time)
        val iv_battery = findViewById<ImageView>(R.id.iv_battery)
        batRecever = BatteryLevelReceiver(iv_battery, 1)
    }
}
