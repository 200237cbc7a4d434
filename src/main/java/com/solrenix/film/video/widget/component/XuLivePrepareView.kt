/*
 * Pre-play overlay that offers a start button in state 0. It hides itself when state -1 or any of
 * states 3 through 7 arrives, and it raises a network warning layer in state 8. Its status button
 * starts playback through the ControlWrapper. That field is lateinit, so attach must run before
 * the button can be tapped, or the access throws UninitializedPropertyAccessException.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuLivePrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    lateinit var controlWrapper: ControlWrapper
    private val startPlayButton: ImageView
    @JvmField val prepareProgress: ProgressBar
    @JvmField val netWarningLayout: FrameLayout

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        // States not listed, such as 1 and 2, leave this view and every child as they are.
        when (playState) {
            -1 -> {
                this.visibility = GONE
                prepareProgress.visibility = GONE
            }

            0 -> {
                this.visibility = VISIBLE
                bringToFront()
                // Resetting the progress bar and warning here clears whatever an earlier start or
                // state 8 left visible.
                prepareProgress.visibility = GONE
                netWarningLayout.visibility = GONE
                startPlayButton.visibility = VISIBLE
            }

            3, 4, 5, 6, 7 -> {
                this.visibility = GONE
                prepareProgress.visibility = GONE
            }

            8 -> {
                this.visibility = VISIBLE

                // State 8 does not touch the start button or the progress bar; the warning is
                // raised above them instead.
                netWarningLayout.visibility = VISIBLE
                netWarningLayout.bringToFront()
            }

            else -> {}
        }
    }

    override fun setProgress(duration: Int, position: Int) {}


    override fun onLockStateChanged(isLocked: Boolean) {}


    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_live_prepare, this, true)
        val thumb: ImageView = findViewById(R.id.thumb)
        startPlayButton = findViewById(R.id.start_play)
        prepareProgress = findViewById(R.id.prepare_loading)
        netWarningLayout = findViewById(R.id.net_warning_layout)
        // The tap hides the overlay before calling start, and a GONE view receives no touches, so
        // the button cannot fire again until the view is shown again.
        findViewById<View>(R.id.prepare_status_btn).setOnClickListener { v: View? ->
            this.visibility = GONE
            prepareProgress.visibility = VISIBLE
            controlWrapper.start()
        }
    }

}
