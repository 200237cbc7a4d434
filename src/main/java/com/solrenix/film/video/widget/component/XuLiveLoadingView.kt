/*
 * Loading overlay that appears only while a caller has set loading to true and the player reports
 * state 1 or 2. Any other state, or a false flag, hides the overlay and clears the flag. Each
 * loading phase therefore needs the flag set again before the next state event arrives.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuLiveLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    var loading: Boolean = false

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        val listOf = listOf<Int>(1, 2)
        // Example: with loading true, state 2 shows the overlay. A later state 3 hides it and
        // resets loading, so a following state 1 stays hidden.
        if (loading && playState in listOf) {
            AppUtils.logError("loading ing")
            // Passing false shows the logo and the spinner and hides the status text.
            toggleContentVisibility(false)
            bringToFront()
            visibility = VISIBLE
        } else {
            loading = false
            visibility = GONE
            AppUtils.logError("loading end")

        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun attach(controlWrapper: ControlWrapper) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
    private val thumbLogo: ImageView
    private val loadingImage: ImageView
    private val statusText: TextView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_live_loading, this, true)
        thumbLogo = findViewById(R.id.loading_thumb_logo)
        loadingImage = findViewById(R.id.loading_loading)
        statusText = findViewById(R.id.loading_txt_status)
    }

    fun toggleContentVisibility(showThumbLogoAndLoading: Boolean) {
        // The logo and spinner follow the inverse of the argument, while the status text follows
        // it directly, so exactly one group is shown at a time.
        thumbLogo.visibility = if (!showThumbLogoAndLoading) VISIBLE else GONE
        loadingImage.visibility = if (!showThumbLogoAndLoading) VISIBLE else GONE
        statusText.visibility = if (showThumbLogoAndLoading) VISIBLE else GONE
    }

}
