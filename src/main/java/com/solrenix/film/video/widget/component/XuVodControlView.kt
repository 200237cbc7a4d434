/*
 * Extends the library's VOD control bar with source, episode, speed and next controls, plus center
 * play and 15-second seek buttons, for a player whose holder is cast to VodPlaybackControl. The
 * center, setting and seek buttons are handled in onClick here, while next, source, episode and
 * speed get VodControlClickListener objects that carry this view and an index from 0 to 3.
 * Progress updates drive the end-of-episode tips, and moving forward, by button or by releasing
 * the seek bar ahead, raises the view model's forwardCount. adjustForVideoSize, off by default,
 * decides whether the video's orientation is detected and used to hide the seek buttons in full
 * screen.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.brirelia.VodControlClickListener
import com.brirelia.VodPlayerHolder
import com.solrenix.film.video.R
import com.settings.BaseDialog
import com.jalderen.PlayerSettings
import com.text.StringUtils
import com.prinolix.detail.VodPlaybackControl
import kotlin.math.min
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.controller.ControlWrapper

open class XuVodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : VodControlView(context, attrs, defStyleAttr) {

    /**
     * Starts false, but init sets it to true; false stops the center layout and the center button
     * from following controller events.
     */
    private var showCenter = false
    /**
     * When true, the playing state recomputes isLandscapeVideo and player-state changes set the
     * seek buttons' visibility.
     */
    var adjustForVideoSize = false
    /**
     * Init sets it to true; it changes only on a playing state while adjustForVideoSize and
     * showCenter are both on.
     */
    var isLandscapeVideo = false

    private val seekBar: SeekBar = findViewById(R.id.seekBar)
    private val centerLayout: LinearLayout = findViewById(R.id.lyt_center)
    private val centerPlayButton: ImageView = findViewById(R.id.iv_play_center)
    private val backwardButton: ImageView = findViewById(R.id.iv_backward)
    private val forwardButton: ImageView = findViewById(R.id.iv_forward)
    private val playButton: ImageView = findViewById(R.id.iv_play)
    /**
     * Assigned in init instead of here; Kotlin requires init to assign each such val exactly once
     * before use.
     */
    private val fullscreenButton: ImageView
    private val settingLayout: LinearLayout = findViewById(R.id.lyt_setting)
    private val settingButton: ImageView
    private val sourceText: TextView = findViewById(R.id.xu_txt_source)
    private val speedText: TextView = findViewById(R.id.xu_txt_speed)


    /**
     * Every use casts it to VodPlaybackControl, so a holder of another type throws on the first
     * progress update or forward move.
     */
    @JvmField
    var controlListener: VodPlayerHolder? = null

    /**
     * The wrapper handed to attach, kept where the click listeners read it.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /**
     * Keeps a copy next to the superclass's wrapper, so it is null until this view is attached.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control
    }

    /**
     * Assigns the two vals declared without initialisers first, then wires click handling; the
     * index passed to each listener tells the four controls apart.
     */
    init {
        fullscreenButton = findViewById(R.id.fullscreen)
        settingButton = findViewById(R.id.iv_play_setting)
        showCenter = true
        centerPlayButton.setOnClickListener(this)
        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        settingButton.setOnClickListener(this)
        val nextButton = findViewById<ImageView>(R.id.iv_next)
        nextButton.setOnClickListener(VodControlClickListener(this, 0))
        sourceText.setOnClickListener(VodControlClickListener(this, 1))
        val episodeText = findViewById<TextView>(R.id.xu_txt_episode)
        episodeText.setOnClickListener(VodControlClickListener(this, 2))
        speedText.setOnClickListener(VodControlClickListener(this, 3))
        isLandscapeVideo = true
    }
    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
            // 1.5f shows as 1.5X and 2f as 2.0X.
            speedText.text = speed.toString() + "X"
        }




    fun setOnControlListener(onControlListener: VodPlayerHolder){
        this.controlListener = onControlListener
    }

    /**
     * Hiding takes effect at once; passing true waits for the next onVisibilityChanged to show the
     * layout.
     */
    fun setShowCenter(isShow: Boolean) {
        showCenter = isShow
        if (!isShow) {
            centerLayout.visibility = GONE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play_setting, R.id.iv_play_center -> mControlWrapper.togglePlay()
            R.id.iv_backward -> {
                // 快退15秒
                val newPos: Long = mControlWrapper.currentPosition - 15000
                // Clamps at 0 (10000 ms gives -5000, so it seeks to 0); unlike a forward seek, it
                // leaves forwardCount alone.
                if (newPos > 0) {
                    mControlWrapper.seekTo(newPos)
                } else {
                    mControlWrapper.seekTo(0)
                }
            }
            R.id.iv_forward -> {
                // 快进15秒
                val duration = mControlWrapper.duration
                val newPos: Long = mControlWrapper.currentPosition + 15000
                // With duration 60000 and position 50000, the target 65000 is past the end, so it
                // seeks to 60000; forwardCount rises even when playback is already at the end.
                if (duration > newPos) {
                    mControlWrapper.seekTo(newPos)
                } else {
                    mControlWrapper.seekTo(duration)
                }
                controlListener?.let {
                    val activity = (it as VodPlaybackControl).activity
                    activity.viewModel.forwardCount++
                }
            }
        }
    }

    /**
     * Does nothing without a listener; otherwise it needs a positive duration and at most 180000
     * ms left before it considers a tip.
     */
    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        controlListener?.let {
            val activity = (it as VodPlaybackControl).activity
            if (duration > 0 && position < 200) {
                activity.viewModel
            }
            if (duration > 0) {
                val restTime = duration - position
                if (restTime <= 180000) {
                    // restTime divided by PlayerSettings.volume, capped at 3000 ms: 9000 with
                    // volume 2 gives 4500, which is cut to 3000.
                    val skipEnd = min((restTime / PlayerSettings.volume).toLong(), 3000L)
                    // 非短剧才能提前跳过片尾进入下一集
                    if (!StringUtils.contains(activity.viewModel.currentDetail?.channelName ?: "", "短剧")
                        && BaseDialog.nextTipSeconds() > 0
                        && restTime <= (BaseDialog.nextTipSeconds() * 1000) + skipEnd
                        && activity.viewModel.isAutoPlayEnabled()) {
                        // 检查是否可以安全地自动切换到下一集
                        if (activity.viewModel.canAutoSkip(skipEnd)) {
                            // Shown when the channel name lacks 短剧, nextTipSeconds is positive,
                            // autoplay is on and restTime is within nextTipSeconds*1000 + skipEnd
                            // (5 s and 3000 give 8000 ms), if canAutoSkip(skipEnd) agrees.
                            XuVodTipView.showBottomRight(activity.tipView, "即将跳过片尾进入下一集")
                        }
                    }
                    // 自动连播
                    else if (restTime <= 4000 && activity.viewModel.isAutoPlayEnabled()) {
                        // 检查是否可以安全地自动切换到下一集
                        if (activity.viewModel.canAutoSkip(skipEnd)) {
                            // The fallback when the skip condition fails: at most 4000 ms left,
                            // autoplay on and canAutoSkip(skipEnd) true.
                            XuVodTipView.showBottomRight(activity.tipView, "即将自动播放下一集")

                        }
                    }
                }
            }
        }
    }

    /**
     * The setting button mirrors the play state regardless of showCenter; the center button and
     * the landscape check run only while showCenter is on.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {}
            VideoView.STATE_PREPARING -> {}
            VideoView.STATE_PREPARED -> {}
            VideoView.STATE_PLAYING -> settingButton.setSelected(true)
            VideoView.STATE_PAUSED -> settingButton.setSelected(false)
            VideoView.STATE_BUFFERING -> settingButton.setSelected(mControlWrapper.isPlaying)
            VideoView.STATE_BUFFERED -> settingButton.setSelected(mControlWrapper.isPlaying)
            VideoView.STATE_PLAYBACK_COMPLETED -> {}
            VideoView.STATE_ERROR -> {}
            else -> {}
        }
        if (showCenter) {
            when (playState) {
                VideoView.STATE_IDLE -> {}
                VideoView.STATE_PREPARING -> {}
                VideoView.STATE_PREPARED -> {}
                VideoView.STATE_PLAYING -> {
                    if (adjustForVideoSize) {
                        mControlWrapper?.let {
                            val videoSize = it.videoSize
                            // Equal dimensions count as portrait, which hides the seek buttons in
                            // full screen.
                            isLandscapeVideo = videoSize[0] > videoSize[1]
                        }
                    }
                    centerPlayButton.setSelected(true)
                }
                VideoView.STATE_PAUSED -> centerPlayButton.setSelected(false)
                VideoView.STATE_BUFFERING -> centerPlayButton.setSelected(mControlWrapper.isPlaying)
                VideoView.STATE_BUFFERED -> centerPlayButton.setSelected(mControlWrapper.isPlaying)
                VideoView.STATE_PLAYBACK_COMPLETED -> {}
                VideoView.STATE_ERROR -> {}
                else -> {}
            }
        }
    }

    /**
     * Full screen swaps the play and fullscreen buttons for the setting layout; the seek buttons
     * are touched only while adjustForVideoSize and showCenter are both on.
     */
    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                playButton.visibility = GONE
                fullscreenButton.visibility = GONE
                settingLayout.visibility = VISIBLE
            }
            else -> {
                playButton.visibility = VISIBLE
                fullscreenButton.visibility = VISIBLE
                settingLayout.visibility = GONE
            }
        }
        if (adjustForVideoSize) {
            if (showCenter) {
                if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                    // Uses the flag from the last playing state that ran the check, or true from
                    // init.
                    backwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE
                    forwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE
                } else {
                    backwardButton.visibility = VISIBLE
                    forwardButton.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * The center layout follows the controller's visibility, with the same animation, while
     * showCenter is on.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        if (showCenter) {
            if (isVisible) {
                centerLayout.visibility = VISIBLE
                anim?.let { centerLayout.startAnimation(anim) }
            } else {
                centerLayout.visibility = GONE
                anim?.let { centerLayout.startAnimation(anim) }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Read before the superclass handler runs, so currentPosition is still the position from
        // before the release: duration 100000 with progress 250 of max 1000 gives 25000.
        val newPos = (mControlWrapper.duration * seekBar.progress / this.seekBar!!.max)
        val isSeekForward = newPos > mControlWrapper.currentPosition
        super.onStopTrackingTouch(seekBar)
        // Only releases ahead of the current position count; releasing at the same position does
        // not.
        if (isSeekForward) {
            controlListener?.let {
                val activity = (it as VodPlaybackControl).activity
                activity.viewModel.forwardCount++
            }
        }
    }
}
