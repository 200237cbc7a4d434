/*
 * Shows an overlay for picking a cast device, opened through setTitle and closed through the
 * static resetTitle. setTitle pauses playback, leaves fullscreen by forcing portrait orientation,
 * writes the prompt text, then shows the overlay above its siblings. Every player callback is
 * empty, so only those two methods change its visibility. A click listener is set on the whole
 * overlay through ClickUtils with a 1000 ms argument.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.b.bk.BKTextView
import com.selrevel.RecyclerBindingAdapter
import com.melsatia.ResultCallback
import com.click.ClickUtils
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuVodCastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Set only by attach; setTitle skips the pause and the fullscreen exit while it is null.
     */
    private var mControlWrapper: ControlWrapper? = null
    private val titleText: TextView
    private val mCancelButton: BKTextView
    private val mDeviceButton: BKTextView
    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(
        isVisible: Boolean,
        anim: Animation?
    ) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onPlayStateChanged(playState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    fun setTitle(title: String) {
        var message = title
        mControlWrapper?.pause()
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        // Orientation is forced to portrait before stopFullScreen, and only when the player is
        // fullscreen and an activity is found.
        if (activity != null && mControlWrapper != null && mControlWrapper!!.isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mControlWrapper?.stopFullScreen()
        }
        // The parameter is non-null, so only an empty title falls back to the fixed prompt.
        if (TextUtils.isEmpty(message)) {
            message = "请选择投屏设备"
        }
        titleText.text = message
        visibility = VISIBLE
        // Raises the overlay above its siblings in the same parent so it covers the other
        // controller components.
        bringToFront()
    }

    companion object {
        const val DEFAULT_FLAG = 0x00

        @JvmStatic
        fun resetTitle(view: XuVodCastView) {
            // Being inside the companion lets this static helper reach the private titleText; it
            // restores the prompt from the string resource and hides the overlay.
            val content: String = AppUtils.getStringRes(R.string.video_cast_select_device)
            view.titleText.text = content
            view.visibility = GONE
        }
    }

    init {
        val resource = R.layout.layout_video_dk_vod_cast
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(resource, this, true)
        titleText = findViewById(R.id.cast_txt_title)
        mCancelButton = findViewById(R.id.btn_cancel)
        mDeviceButton = findViewById(R.id.btn_device)

        val listener = ResultCallback(28)
        ClickUtils.setDebouncedClickListener(this, 1000L, listener)
    }
}
