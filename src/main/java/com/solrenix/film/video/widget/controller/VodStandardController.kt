/*
 * Standard on-demand controller that adds hold-to-speed-up, cutout padding and a visibility
 * callback. A long press away from the edge while unlocked sets a speed from the settings and
 * shows a tip with an animated icon. Lifting or cancelling the touch resets the speed and hides
 * the tip. With induction on, each start of playback records whether the video is landscape.
 * Portrait video then skips orientation handling and gets top cutout padding in full screen.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.common.VisibilityListener
import com.b.bk.BKLinearLayout
import com.solrenix.film.video.R
import com.jalderen.PlayerSettings
import com.jalderen.VodSettings
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class VodStandardController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    private var speedBoosting = false
    /**
     * Looked up after the superclass constructor has run; the non-null types require each id to
     * exist in the controller's layout.
     */
    private val tipLayout: BKLinearLayout = findViewById(R.id.lyt_tip)
    private val tipText: TextView = findViewById(R.id.txt_tip)
    private val quickIcon: ImageView = findViewById(R.id.iv_quick)
    private var inductionEnabled = false
    private var landscape = true
    private var visibilityListener: VisibilityListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_standard
    }

    override fun onDown(e: MotionEvent): Boolean {
        speedBoosting = false
        mControlWrapper?.speed
        return super.onDown(e)
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        if (!speedBoosting && mControlWrapper != null && !isLocked && !PlayerUtils.isEdge(context, e)) {
            speedBoosting = true
            // Falls back to 1.25 when the label lookup for the saved press-speed index yields
            // null.
            val speed = PlayerSettings.levelLabels[VodSettings.INSTANCE.pressSpeedIndex2] ?: 1.25f
            tipLayout.visibility = VISIBLE
            tipText.text = "长按加速中 ${speed}X"
            if (quickIcon.drawable is AnimationDrawable) {
                (quickIcon.drawable as AnimationDrawable).start()
            }
            mControlWrapper!!.speed = speed
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Restores state only when a boosting touch ends or is cancelled; every event still goes
        // to the base handler.
        if (speedBoosting && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            if (quickIcon.drawable is AnimationDrawable) {
                (quickIcon.drawable as AnimationDrawable).stop()
            }
            // Restores the speed from PlayerSettings.volume, not the speed that was in effect
            // before the boost.
            mControlWrapper!!.speed = PlayerSettings.volume
            speedBoosting = false
            tipLayout.visibility = GONE
        }
        return super.onTouchEvent(event)
    }

    override fun onOrientationChanged(orientation: Int) {
        // Portrait video found by induction skips the base orientation handling; landscape starts
        // true, so handling runs until such a video plays.
        if (!landscape) return
        super.onOrientationChanged(orientation)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            if (mLoadingProgress.isVisible) {
                mLoadingProgress.visibility = GONE
            }
        }
        if (inductionEnabled && playState == VideoView.STATE_PLAYING) {
            mControlWrapper?.let { wrapper ->
                val videoSize = wrapper.videoSize
                // E.g. 1920x1080 gives true, while 1080x1920 or a square frame gives false.
                landscape = videoSize[0] > videoSize[1]
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (inductionEnabled && !landscape && mActivity != null && this.hasCutout()) {
            if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                this.setPadding(0, this.cutoutHeight, 0, 0)
            } else {
                this.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // Forwards each change after the base has handled it.
        visibilityListener?.onVisibilityChanged(isVisible)
    }

    fun setInductionWidth(isIn: Boolean) {
        this.inductionEnabled = isIn
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        this.visibilityListener = listener
    }
}
