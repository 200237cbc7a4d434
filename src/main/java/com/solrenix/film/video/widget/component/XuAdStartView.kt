/*
 * Plugs into the player's controller as a control component that ignores every player callback and
 * acts only through setAd. setAd stores the end listener and callback, cancels any running
 * countdown, then either ends the ad at once or shows it and starts a one-second ticking coroutine
 * in the activity's lifecycle scope. The loop watches this view's visibility, so hiding the view
 * stops the countdown at its next check.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.async.Callback
import com.brirelia.AdStartViewAction
import com.brirelia.MediaPlaybackListener
import com.brirelia.VodActionHandler
import com.jalnenor.bind
import com.melsatia.ViewBinderFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAd
import com.solrenix.film.video.ui.home.imageStatic
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 视频播放前的广告: the film's start advert over the player. It counts the ad's duration down in
 * seconds (AdStartViewAction 1 shows each tick), then hides and starts the film through the
 * listener (ViewBinderFactory 9); an ad that may be closed shows a close button (AdStartViewAction
 * 0), and a tap on the image opens the ad (VodActionHandler 1).
 */
class XuAdStartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * The context must be an AppCompatActivity, or construction throws ClassCastException.
     */
    @JvmField
    val activity: AppCompatActivity = context as AppCompatActivity

    /** Starts the film once the advert ends; null leaves the film to its own start. */
    @JvmField
    var listener: MediaPlaybackListener? = null

    /** Told once when the advert ends, then cleared. */
    @JvmField
    var callback: Callback? = null

    @JvmField
    val countdownText: TextView

    private val startImage: ImageView

    private val closeButton: View

    /**
     * At most one countdown runs; setAd and detach cancel it.
     */
    private var countdown: Job? = null

    init {
        // Hidden until setAd finds a usable ad.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_ad_start, this, true)
        startImage = findViewById(R.id.start_img)
        countdownText = findViewById(R.id.start_countdown)
        closeButton = findViewById(R.id.start_close)
    }

    /** Shows the ad for its duration in seconds; an ad without an image or duration ends at once. */
    fun setAd(ad: VodAd, listener: MediaPlaybackListener?, callback: Callback?) {
        this.listener = listener
        this.callback = callback
        // A second setAd stops the first countdown, so two loops never tick on one view.
        countdown?.cancel()
        // adItem is asked for only when items is non-empty.
        val adItem = if (ad.items.isEmpty()) null else ad.adItem()
        val imageUrl = adItem?.imageStatic()?.imageUrl()
        // A missing item, an empty image URL or a failing durationType check all skip the ad and
        // start the film at once; the view keeps its current visibility.
        if (adItem == null || imageUrl.isNullOrEmpty() || !ad.durationType()) {
            ViewBinderFactory(this, 9).invoke()
            return
        }
        visibility = VISIBLE
        startImage.bind(VodActionHandler(adItem, 1, this, adItem.url))
        startImage.load(imageUrl)
        closeButton.visibility = if (ad.canClose) VISIBLE else GONE
        closeButton.setOnClickListener { AdStartViewAction(this, 0).invoke(it) }
        // Example: duration 3 shows 3, 2 and 1 one second apart, then ends after about three
        // seconds; a duration of 0 or less skips the loop and ends at once.
        countdown = activity.lifecycleScope.launch {
            var left = ad.duration.toLong()
            // A hidden view breaks the loop at the next check, up to a second after it was hidden.
            while (left > 0 && visibility == VISIBLE) {
                AdStartViewAction(this@XuAdStartView, 1).invoke(left)
                delay(1000L)
                left--
            }
            if (visibility == VISIBLE) {
                ViewBinderFactory(this@XuAdStartView, 9).invoke()
            } else {
                // Closed by its button, which already started the film.
                this@XuAdStartView.callback?.onComplete(null)
                this@XuAdStartView.callback = null
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Cancelling here stops the loop inside delay, so neither end path runs and callback is not
     * told.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdown?.cancel()
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
        const val DEFAULT_VISIBILITY = GONE
    }
}
