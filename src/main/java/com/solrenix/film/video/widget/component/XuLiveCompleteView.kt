/*
 * Acts as a DKPlayer control component that stays gone until the play state reports 5, then covers
 * the player with replay and leave-full-screen buttons whose clicks go to
 * LiveCompleteClickListener with this view as target.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.brirelia.LiveCompleteClickListener
import xyz.doikki.videocontroller.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Finished cover of the live cinema player: replay (LiveCompleteClickListener mode 0) and leave
 * full screen (mode 1), shown only once playback completes. It uses DKPlayer's complete layout.
 */
class XuLiveCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Set by the player through attach; while it is null the full-screen button stays hidden.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null
    private val stopFullscreenView: ImageView

    init {
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_complete_view, this, true)
        findViewById<View>(R.id.iv_replay).setOnClickListener(LiveCompleteClickListener(this, 0))
        stopFullscreenView = findViewById(R.id.stop_fullscreen)
        stopFullscreenView.setOnClickListener(LiveCompleteClickListener(this, 1))
        // Clickable, so taps on the cover are consumed instead of reaching the player beneath.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // Every other play state hides the whole cover again.
        if (playState == 5) {
            visibility = VISIBLE
            stopFullscreenView.visibility = if (controlWrapper?.isFullScreen == true) VISIBLE else GONE
            // Raised above the player's other components, so its buttons get the taps.
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Player state 10 hides the full-screen exit button and 11 shows it; other states leave it
        // as it is.
        when (playerState) {
            10 -> stopFullscreenView.visibility = GONE
            11 -> stopFullscreenView.visibility = VISIBLE
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
