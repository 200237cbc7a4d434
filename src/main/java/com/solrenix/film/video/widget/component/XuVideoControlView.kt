/*
 * Playback controls built on VodControlView that add a center row with play, seek-back and
 * seek-forward buttons, plus a speed popup. Progress ticks, button seeks and seek-bar releases all
 * go to one optional PlaybackCallback. Its onSizeChanged gets duration then position, and its
 * onFullScreenChanged gets a flag that is true when the seek moved forward. The center row follows
 * the controller's show and hide only while showCenter is true, and hiding also dismisses the
 * speed popup.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.app.ui.click.RetryClickListener
import com.b.bk.BKLinearLayout
import com.brirelia.PlaybackCallback
import com.brirelia.SpeedChangeListener
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.util.PlayerUtils

open class XuVideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : VodControlView(context, attrs, defStyleAttr) {

    @JvmField
    val speedPopup: PopupWindow
    /**
     * These findViewById initializers run after the superclass constructor and before the init
     * block below.
     */
    val seekBar: SeekBar = findViewById(R.id.seekBar)
    val centerLayout: LinearLayout = findViewById(R.id.lyt_center)
    protected val speedText: TextView = findViewById(R.id.txt_speed)
    protected val speedLayout: BKLinearLayout
    private var progressListener: PlaybackCallback? = null
    /**
     * When false, the center row stays hidden and ignores visibility and play-state changes.
     */
    private var showCenter = true
    protected val playCenterView: ImageView = findViewById(R.id.iv_play_center)

    init {
        playCenterView.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_backward).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_forward).setOnClickListener(this)
        // Inflated with attachToRoot false, so the speed layout is not added to this view and
        // serves only as the popup's content.
        speedLayout = LayoutInflater.from(context).inflate(
            R.layout.layout_video_dk_speed,
            this,
            false
        ) as BKLinearLayout
        speedPopup = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        speedPopup.contentView = speedLayout
        // A background drawable with outside touch lets a touch outside the popup dismiss it;
        // disabled clipping lets the popup extend past the screen edges.
        speedPopup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        speedPopup.isOutsideTouchable = true
        speedPopup.isClippingEnabled = false
        // Starts hidden, and nothing in this class shows it again.
        speedText.visibility = View.GONE
        speedText.setOnClickListener(RetryClickListener(this, 17))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_video_control
    }

    /** The speed label, which the speed popup is placed above (RetryClickListener kind 17). */
    fun speedLabel(): TextView = speedText

    /** The speed popup's content. */
    fun speedContent(): View = speedLayout

    fun setOnProgressListener(onProgressListener: PlaybackCallback) {
        progressListener = onProgressListener
    }

    /** Progress ticks only: [listener] gets the position and the duration of each tick. */
    fun setOnProgressListener(listener: (position: Int, duration: Int) -> Unit) {
        // Adapts the lambda. setProgress calls onSizeChanged with duration then position, and the
        // arguments are swapped here, so a tick at 30,000 of 120,000 reaches the listener as
        // (30000, 120000). Seek notifications are dropped.
        progressListener = object : PlaybackCallback {
            override fun onFullScreenChanged(z: Boolean) {
            }

            override fun onSizeChanged(i: Int, i2: Int) {
                listener(i2, i)
            }
        }
    }

    fun adjustTotalTimeMargin() {
        // Hides the fullscreen button and gives the total-time label a right margin of 16 dp,
        // converted to pixels.
        findViewById<View>(R.id.fullscreen).visibility = View.GONE
        (findViewById<View>(R.id.total_time).layoutParams as LinearLayout.LayoutParams).rightMargin =
            PlayerUtils.dp2px(context, 16f)
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        // The base class updates its own views first, then the callback gets duration before
        // position.
        progressListener?.onSizeChanged(duration, position)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.iv_play_center) {
            mControlWrapper.togglePlay()
        } else if (id == R.id.iv_backward) {
            // Clamped at 0: from 10,000 the target of -5,000 becomes a seek to 0, and the callback
            // then gets false.
            val targetPosition: Long = mControlWrapper.currentPosition - 15 * 1000
            if (targetPosition > 0) {
                mControlWrapper.seekTo(targetPosition)
            } else {
                mControlWrapper.seekTo(0)
            }
            if (progressListener != null) {
                progressListener!!.onFullScreenChanged(false)
            }
        } else if (id == R.id.iv_forward) {
            val duration: Long = mControlWrapper.duration
            // Clamped at the duration: with 60,000 total and 50,000 current, the target 65,000
            // becomes a seek to 60,000, and the callback gets true.
            val targetPosition: Long = mControlWrapper.currentPosition + 15 * 1000
            if (duration > targetPosition) {
                mControlWrapper.seekTo(targetPosition)
            } else {
                mControlWrapper.seekTo(duration)
            }
            if (progressListener != null) {
                progressListener!!.onFullScreenChanged(true)
            }
        }
    }

    fun setOnChangeSpeedListener(onChangeSpeedListener: SpeedChangeListener) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // Showing and hiding reuse the controller's animation on the center row; hiding first
        // dismisses an open speed popup.
        if (showCenter) {
            if (isVisible) {
                centerLayout.visibility = VISIBLE
                anim?.let { centerLayout.startAnimation(it) }
            } else {
                if (speedPopup.isShowing) {
                    speedPopup.dismiss()
                }
                centerLayout.visibility = GONE
                anim?.let { centerLayout.startAnimation(it) }
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (showCenter) {
            // States 3 and 4 set the center button's selected flag directly; 6 and 7 copy whether
            // the wrapper reports playing; other states leave it.
            when (playState) {
                3 -> {
                    playCenterView.isSelected = true
                }
                4 -> {
                    playCenterView.isSelected = false
                }
                6 -> {
                    playCenterView.isSelected = mControlWrapper.isPlaying
                }
                7 -> {
                    playCenterView.isSelected = mControlWrapper.isPlaying
                }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        var playback = false
        // Target position from the seek-bar ratio, computed in Long because duration is Long:
        // duration 100,000, progress 300 and max 1000 give 30,000. It is taken before the super
        // call, so it is compared with the position held before the release is handled. The
        // callback gets true only when the target lies after that position.
        val position = mControlWrapper.duration *
                seekBar.progress / this.seekBar.max
        if (position > mControlWrapper.currentPosition) {
            playback = true
        }
        super.onStopTrackingTouch(seekBar)
        if (progressListener != null) {
            progressListener!!.onFullScreenChanged(playback)
        }
    }

    fun setShowCenter(isShow: Boolean) {
        showCenter = isShow
        // Passing true does not show the row again; it next appears on a later visibility change.
        if (!isShow) {
            centerLayout.visibility = GONE
        }
    }
}
