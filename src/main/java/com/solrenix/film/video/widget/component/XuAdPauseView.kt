/*
 * Shows an ad image over the player while playback is paused and hides it in the other play
 * states. setAd stores the VodAd. On STATE_PAUSED, if the ad item has a non-empty static image
 * URL, the layout is sized for normal or full screen, made visible, given a click binding and
 * loaded with coil. onPlayerStateChanged resizes the layout when the player enters or leaves full
 * screen, and the close button hides the view. In picture-in-picture mode the three state
 * callbacks hide the view instead, and the close button does nothing.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import coil.load
import com.jalnenor.bind
import com.melsatia.ImageLoadCallback
import com.ext.dp
import com.brirelia.VodActionHandler
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAd
import com.solrenix.film.video.ui.home.imageStatic

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频播放暂停时，显示的播放暂停画面
 */
class XuAdPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set by attach and read only for isFullScreen when a pause chooses the size.
     */
    var controlWrapper: ControlWrapper? = null

    /**
     * Null until setAd is called; while it is null, a pause shows nothing.
     */
    private var vodAd: VodAd? = null

    /**
     * The constructor casts the context, so building this view with a context that is not an
     * AppCompatActivity throws a ClassCastException.
     */
    @JvmField val activity: AppCompatActivity

    private val pauseLayout: FrameLayout

    private val pauseImage: ImageView

    /**
     * The normal size is 250 by 140 dp and the full size is 320 by 180 dp, both assigned in init.
     */
    private val normalWidth: Int

    private val normalHeight: Int

    private val fullWidth: Int

    private val fullHeight: Int

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View? {
        return this
    }

    /**
     * Outside picture-in-picture mode the controller's visibility changes are ignored, so the ad's
     * visibility follows only the play state and the close button.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isPip(context)) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        if (isPip(context)) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
            return
        }
        when (playState) {
            VideoView.STATE_PAUSED -> {
                // With no ad item or an empty URL, the view keeps its current visibility, which
                // every other path leaves GONE.
                vodAd?.adItem()?.let { adItem ->
                    adItem.imageStatic().imageUrl()?.let {
                        if (it.isNotEmpty()) {
                            // The size comes from the current full-screen state, because a switch
                            // to full screen may have happened before this pause.
                            if (controlWrapper?.isFullScreen == true) {
                                val layoutParams = pauseLayout.layoutParams
                                layoutParams.width = fullWidth
                                layoutParams.height = fullHeight
                                pauseLayout.layoutParams = layoutParams
                            } else {
                                val layoutParams = pauseLayout.layoutParams
                                layoutParams.width = normalWidth
                                layoutParams.height = normalHeight
                                pauseLayout.layoutParams = layoutParams
                            }
                            visibility = VISIBLE
                            val url = adItem.url
                            pauseImage.bind(VodActionHandler(adItem, 0, this, url))
                            pauseImage.load(adItem.imageStatic().imageUrl()) {
                                listener(ImageLoadCallback(this@XuAdPauseView, 4))
                            }
                        }
                    }
                }
            }

            else -> {
                // Any state other than paused, including playing and buffering, hides the ad.
                visibility = GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (isPip(context)) {
            AppUtils.logError("PIP reject:AdPause")
            visibility = GONE
            return
        }
        // Only resizes the layout and never changes visibility; player states other than normal
        // and full screen leave the size unchanged.
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                val layoutParams = pauseLayout.layoutParams
                layoutParams.width = normalWidth
                layoutParams.height = normalHeight
                pauseLayout.layoutParams = layoutParams
            }

            VideoView.PLAYER_FULL_SCREEN -> {
                val layoutParams = pauseLayout.layoutParams
                layoutParams.width = fullWidth
                layoutParams.height = fullHeight
                pauseLayout.layoutParams = layoutParams
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    fun setAd(ad: VodAd) {
        vodAd = ad
    }

    private fun isPip(context: Context): Boolean {
        // Picture-in-picture is checked only on API 26 and above and only when the context is an
        // Activity; otherwise this returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context is Activity && context.isInPictureInPictureMode
    }

    companion object {
        const val DEFAULT_VISIBILITY = VISIBLE
    }

    init {
        val layoutId: Int = R.layout.layout_video_dk_ad_pause
        activity = context as AppCompatActivity
        // The view starts hidden and appears only after a pause with a usable ad.
        visibility = GONE
        LayoutInflater.from(context).inflate(layoutId, this, true)

        pauseLayout = findViewById(R.id.lyt_pause)
        pauseImage = findViewById(R.id.pause_img)
        findViewById<ImageView>(R.id.pause_close).run {
            bind {
                // While the activity is in picture-in-picture mode the close tap only logs and
                // returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (activity.isInPictureInPictureMode) {
                        AppUtils.logError("PIPのときクローズできない")
                        return@bind
                    }
                }
                this@XuAdPauseView.visibility = GONE
            }
        }
        normalWidth = resources.dp(250).toInt()
        normalHeight = resources.dp(140).toInt()
        fullWidth = resources.dp(320).toInt()
        fullHeight = resources.dp(180).toInt()
    }
}
