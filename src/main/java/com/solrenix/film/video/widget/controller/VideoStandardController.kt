/*
 * Standard on-demand controller that inflates the VOD layout and hides the loading indicator as
 * soon as playback enters the playing state.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.common.ControllerListener
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

class VideoStandardController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_standard
    }

    override fun onPlayStateChanged(playState: Int) {
        // The base handling runs first, so hiding the indicator here comes after whatever the base
        // does for this state.
        super.onPlayStateChanged(playState)
        if (playState == VideoView.STATE_PLAYING) {
            if (mLoadingProgress.isVisible) {
                mLoadingProgress.visibility = GONE
            }
        }
    }

    fun setVisibilityListener(listener: ControllerListener?) {

    }
}
