/*
 * Overlay shown above the player when the play state reported to it is 5, with a replay button and
 * a stop-fullscreen button. The ControlWrapper stored by attach is read by the two state
 * callbacks. They use it to decide whether the stop-fullscreen button shows and, on screens with a
 * cutout, how far that button is shifted. The view starts hidden and is made clickable so touches
 * on it do not reach views beneath.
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
import android.widget.TextView
import com.brirelia.VideoCompleteClickListener
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuVideoCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Null until attach runs; every read below checks it for null first.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    val stopFullscreenView: ImageView

    init {
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_video_complete, this, true)
        // Both buttons get a listener holding this view, told apart by the second argument: 0 for
        // replay, 1 for stop-fullscreen.
        findViewById<View>(R.id.iv_replay).setOnClickListener(VideoCompleteClickListener(this, 0))
        stopFullscreenView = findViewById(R.id.stop_fullscreen)
        stopFullscreenView.setOnClickListener(VideoCompleteClickListener(this, 1))
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // Any other play state hides the overlay. On 5 the button shows only if a wrapper is
        // attached and reports fullscreen, and bringToFront keeps the overlay above sibling
        // components.
        if (playState == 5) {
            this.visibility = VISIBLE
            stopFullscreenView.visibility =
                if (controlWrapper != null && controlWrapper!!.isFullScreen) VISIBLE else GONE
            this.bringToFront()
        } else {
            this.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            // Player state 10 hides and 11 shows the button; other values leave it as it is, and
            // the cutout step below runs in every case.
            10 -> stopFullscreenView.visibility = GONE
            11 -> stopFullscreenView.visibility = VISIBLE
        }
        if (controlWrapper == null) return
        val activity = PlayerUtils.scanForActivity(
            getContext()
        ) ?: return
        // Only with a cutout are margins changed, on the existing params object. Landscape pushes
        // the button right by the cutout height, so an 80 px cutout gives a left margin of 80.
        // Reverse landscape and portrait clear it, and other orientations keep the old margins.
        if (controlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = controlWrapper!!.getCutoutHeight()
            val lp =
                stopFullscreenView.layoutParams as FrameLayout.LayoutParams
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> lp.setMargins(cutoutHeight, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> lp.setMargins(
                    0,
                    0,
                    0,
                    0
                )

                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> lp.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    fun setBackOnClickListener(listener: OnClickListener) {
        // Replaces the listener set on the same button in init.
        findViewById<ImageView>(R.id.stop_fullscreen).setOnClickListener(listener)
    }

    fun setCompleteText(message: CharSequence?) {
        // Returns without change if the layout has no such text view.
        val tv = findViewById<TextView>(R.id.txt_complete) ?: return
        tv.text = message
    }
}
