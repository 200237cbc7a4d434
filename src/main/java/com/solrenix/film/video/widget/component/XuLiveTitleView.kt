/*
 * Title bar for full-screen live playback that shows the title, a system clock, and back, cast and
 * settings buttons. Its visibility is driven from three directions. The controller's show and hide
 * requests take effect only in full screen. Player state 11 shows the bar while the controls are
 * showing and unlocked. Play states and lock changes hide or reveal it. Each reveal through these
 * paths refreshes the clock text from PlayerUtils. Player state changes also pad the title row
 * away from a display cutout, based on the activity's requested orientation.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuLiveTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private var attachedToWindow = false
    private val titleContainer: LinearLayout
    private val titleText: TextView
    private val systemTimeText: TextView
    fun setTitle(title: String?) {
        titleText.text = title
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // A null wrapper counts as not full screen. Outside full screen the bar ignores show and
        // hide requests and stays as the other callbacks left it.
        if (controlWrapper?.isFullScreen != true) return
        if (isVisible) {
            // The GONE check means the clock refresh and the animation run only on a real change,
            // not on repeated show requests.
            if (visibility == GONE) {
                systemTimeText.text = PlayerUtils.getCurrentSystemTime()
                visibility = VISIBLE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        } else {
            if (visibility == VISIBLE) {
                visibility = GONE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == 11) {
            // State 11 alone does not show the bar if the controls are hidden or locked. The bar
            // then waits for a later onVisibilityChanged call or an unlock.
            if (controlWrapper != null && controlWrapper!!.isShowing && !controlWrapper!!.isLocked) {
                visibility = VISIBLE
                systemTimeText.text = PlayerUtils.getCurrentSystemTime()
            }
            // The selected state is set even when the bar stays hidden, so the title is already
            // selected when the bar appears.
            titleText.isSelected = true
        } else {
            visibility = GONE
            titleText.isSelected = false
        }
        val activity = PlayerUtils.scanForActivity(context)
        // Padding is set only when an activity is found and the wrapper reports a cutout. Example:
        // a cutoutHeight of 80 gives left padding 80 in landscape and right padding 80 in reverse
        // landscape. Other requested orientations keep the previous padding.
        if (activity != null && controlWrapper != null && controlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = controlWrapper!!.cutoutHeight
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleContainer.setPadding(cutoutHeight, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(0, 0, cutoutHeight, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // The listed states hide the bar; states not listed leave it as it is.
        when (playState) {
            -1, 0, 1, 2, 5, 8 -> visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking shows the bar and refreshes the clock without checking for full screen.
        if (isLocked) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            systemTimeText.text = PlayerUtils.getCurrentSystemTime()
        }
    }

    fun setBackOnClickListener(listener: View.OnClickListener) {
        // This listener replaces the stopFullScreen handler installed in init.
        val back = findViewById<ImageView>(R.id.top_back)
        back.setOnClickListener(listener)
    }

    fun setCastOnClickListener(listener: View.OnClickListener) {
        val iv_cast = findViewById<ImageView>(R.id.iv_cast)
        // The cast icon becomes visible only here, once a listener is supplied; the settings icon
        // below follows the same pattern.
        iv_cast.visibility = VISIBLE
        iv_cast.setOnClickListener(listener)
    }

    fun setSettingOnClickListener(listener: View.OnClickListener) {
        val iv_setting = findViewById<ImageView>(R.id.iv_setting)
        iv_setting.visibility = VISIBLE
        iv_setting.setOnClickListener(listener)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!attachedToWindow) {
            attachedToWindow = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attachedToWindow) {
            attachedToWindow = false
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }

    init {
        // The bar starts hidden, and only the callbacks above reveal it.
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_live_title, this, true)
        titleContainer = findViewById(R.id.top_title_container)
        val back = findViewById<ImageView>(R.id.top_back)
        back.setOnClickListener { controlWrapper?.stopFullScreen() }
        titleText = findViewById<TextView>(R.id.top_title)
        systemTimeText = findViewById(R.id.sys_time)
    }

}
