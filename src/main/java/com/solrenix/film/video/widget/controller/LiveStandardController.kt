/*
 * Extends the standard controller for live playback with its own layout, and hides the loading
 * indicator once playback reaches the playing state. When induction is on, each switch to playing
 * records whether the video is wider than tall. Later, entering full screen with a portrait video
 * pads the top by the cutout height, but only with an attached activity and a cutout present.
 * Leaving full screen clears that padding.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.common.BaseDialog
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

class LiveStandardController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    private var inductionEnabled = false
    /**
     * Starts true, so cutout padding is skipped until a playing video has been measured.
     */
    private var landscape = true

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_live_standard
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
                // E.g. 1280x720 gives true, while 720x1280 or a square 720x720 frame gives false.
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

    fun setInductionWidth(isIn: Boolean) {
        this.inductionEnabled = isIn
    }

    fun setVisibilityListener(listener: BaseDialog?) {

    }
}
