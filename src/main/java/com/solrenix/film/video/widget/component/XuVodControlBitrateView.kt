/*
 * Extends the library's VOD control bar with bitrate, speed, source, episode, next and danmaku
 * controls for a detail player, and reports playback events to a DetailPlayerListener. The center
 * play, setting and 15-second seek buttons are handled in onClick here, while next, source,
 * episode, speed and the two bitrate labels get BitrateViewClickListener objects, and the danmaku
 * views get VodControlBitrateAction objects; each of these objects receives this view and an
 * index. Progress updates drive the end-of-episode tips and a rolling danmaku load window, and
 * seeks report their direction through syncDanmakuProgress. Play-state and player-state callbacks
 * keep button selection, the full-screen layout and the landscape flag in step; setBitrateName
 * must run before a bitrate label shows.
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
import com.click.throttleClick
import com.brirelia.BitrateViewClickListener
import com.brirelia.VodControlBitrateAction
import com.brirelia.VodDetailCallback
import com.solrenix.film.video.R
import com.settings.BaseDialog
import com.jalderen.PlayerSettings
import com.text.StringUtils
import com.prinolix.detail.DetailPlayerListener
import kotlin.math.min
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.controller.ControlWrapper

class XuVodControlBitrateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : VodControlView(context, attrs, defStyleAttr) {

    /**
     * Read only when playback reaches the playing state; if true, the danmaku text is set to one
     * of two prompts, chosen by the video's orientation.
     */
    var danmakuEnabled = false
    /**
     * Every use casts it to DetailPlayerListener, so a callback of any other type throws on the
     * first progress update or seek.
     */
    @JvmField
    var controlListener: VodDetailCallback? = null

    /**
     * Starts false, but init sets it to true; while it is true, the center layout follows the
     * controller's visibility and the center play button follows the play state.
     */
    private var showCenter = false

    /**
     * Set to true by setBitrateName and never cleared here; onPlayerStateChanged reads it to
     * decide whether bitrateText comes back when leaving full screen.
     */
    var bitrateVisible = false
    /**
     * Mirrors whether the last player-state callback reported full screen.
     */
    @JvmField
    var isFullScreen = false
    /**
     * Defaults to false, which makes onPlayerStateChanged return before it touches the backward
     * and forward buttons.
     */
    var centerEnabled = false

    /**
     * Init sets it to true; it is recomputed from the video size on each playing state and decides
     * whether the seek buttons show in full screen.
     */
    @JvmField
    var isLandscapeVideo = false

    /**
     * The wrapper handed to attach, kept where the click listeners read it.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /**
     * Keeps a copy next to the superclass's wrapper, so it is null until the first attach.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    /**
     * These run as property initialisers after the superclass constructor, so the layout from
     * getLayoutId must already hold every id; a missing id fails at construction.
     */
    private val seekBar: SeekBar = findViewById(R.id.seekBar)
    private val centerLayout: LinearLayout = findViewById(R.id.lyt_center)
    private val centerPlayButton: ImageView = findViewById(R.id.iv_play_center)
    private val backwardButton: ImageView = findViewById(R.id.iv_backward)
    private val forwardButton: ImageView = findViewById(R.id.iv_forward)
    private val playButton: ImageView = findViewById(R.id.iv_play)
    private val fullscreenButton: ImageView = findViewById(R.id.fullscreen)
    private val settingLayout: LinearLayout = findViewById(R.id.lyt_setting)
    private val settingButton: ImageView = findViewById(R.id.iv_play_setting)
    private val speedText: TextView = findViewById(R.id.xu_txt_speed)

    // 标清，高清，超清选择
    private val bitrateText: TextView = findViewById(R.id.xu_txt_bitrate)
    /**
     * A second label with the same bitrate name; unlike bitrateText, it is not hidden in full
     * screen.
     */
    private val bitrateText2: TextView = findViewById(R.id.xu_txt_bitrate2)

    // 弹幕：开关，设置
    @JvmField val danmakuImage: ImageView = findViewById(R.id.xu_img_dan)
    @JvmField val danmakuText: TextView = findViewById(R.id.xu_txt_dan)

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_dk_vod_control_bitrate
    }

    /**
     * Runs after the view lookups above, so every field is set; the indices tell the shared
     * listener types apart (0 to 5 for the click listeners, 0 and 1 for the danmaku actions), and
     * the danmaku views go through throttleClick with a 1000 ms interval.
     */
    init {
        showCenter = true
        centerPlayButton.setOnClickListener(this)
        backwardButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        settingButton.setOnClickListener(this)
        val nextButton = findViewById<ImageView>(R.id.iv_next)
        nextButton.setOnClickListener(BitrateViewClickListener(this, 0))
        val sourceText = findViewById<TextView>(R.id.xu_txt_source)
        sourceText.setOnClickListener(BitrateViewClickListener(this, 1))
        val episodeText = findViewById<TextView>(R.id.xu_txt_episode)
        episodeText.setOnClickListener(BitrateViewClickListener(this, 2))
        speedText.setOnClickListener(BitrateViewClickListener(this, 3))
        bitrateText.setOnClickListener(BitrateViewClickListener(this, 4))
        bitrateText2.setOnClickListener(BitrateViewClickListener(this, 5))
        danmakuImage.throttleClick(1000L, VodControlBitrateAction(this, 0))
        danmakuText.throttleClick(1000L, VodControlBitrateAction(this, 1))
        isLandscapeVideo = true

    }
    @SuppressLint("SetTextI18n")
    fun setSpeed(speed: Float) {
        // Float.toString keeps the decimal, so 1.5f shows as 1.5X and 2f as 2.0X.
        speedText.text = speed.toString() + "X"
    }

    /**
     * Shows both labels with the same name; the check for bitrateText2 always passes because the
     * flag was just set, and a call during full screen shows bitrateText until the next
     * player-state change hides it.
     */
    fun setBitrateName(bitrateName: String) {
        bitrateVisible = true
        bitrateText.visibility = VISIBLE
        bitrateText2.visibility = if (bitrateVisible) VISIBLE else GONE
        bitrateText.setText(bitrateName)
        bitrateText2.setText(bitrateName)
    }
    fun setOnControlListener(onControlListener: VodDetailCallback){
        this.controlListener = onControlListener
    }

    /**
     * Hiding takes effect at once, but passing true shows nothing by itself; the layout comes back
     * on the next onVisibilityChanged with isVisible set to true.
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
            // Clamps at 0: from 10000 ms the target is -5000, so it seeks to 0.
            R.id.iv_backward -> {
                // 快退15秒
                val newPos: Long = mControlWrapper.currentPosition - 15000
                if (newPos > 0) {
                    mControlWrapper.seekTo(newPos)
                } else {
                    mControlWrapper.seekTo(0)
                }
                // Passes false to mark a backward seek.
                controlListener?.let { (it as DetailPlayerListener).syncDanmakuProgress(false) }
            }
            R.id.iv_forward -> {
                // 快进15秒
                val duration = mControlWrapper.duration
                val newPos: Long = mControlWrapper.currentPosition + 15000
                // Clamps at the end: with duration 60000 and position 50000, the target 65000 is
                // not below duration, so it seeks to 60000.
                if (duration > newPos) {
                    mControlWrapper.seekTo(newPos)
                } else {
                    mControlWrapper.seekTo(duration)
                }
                controlListener?.let { (it as DetailPlayerListener).syncDanmakuProgress(true) }
            }
        }
    }

    /**
     * Does nothing without a listener; otherwise, with a positive duration, it may show an
     * end-of-episode tip and extends the danmaku load window on each call.
     */
    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        controlListener?.let {
            val activity = (it as DetailPlayerListener).activity
            if (duration > 0 && position < 200) {
                activity.viewModel
            }
            if (duration > 0) {
                val restTime = duration - position
                // Tips are considered only in the last 180000 ms, which is three minutes.
                if (restTime <= 180000) {
                    // The remaining time is divided by PlayerSettings.volume and capped at 3000
                    // ms: restTime 9000 with volume 2 gives 4500, which is cut to 3000.
                    val skipEnd = min((restTime / PlayerSettings.volume).toLong(), 3000L)
                    // 非短剧才能提前跳过片尾进入下一集
                   if (!StringUtils.contains(activity.viewModel.currentDetail?.channelName ?: "", "短剧")
                        && BaseDialog.nextTipSeconds() > 0
                        && restTime <= (BaseDialog.nextTipSeconds() * 1000) + skipEnd
                        && activity.viewModel.isAutoPlayEnabled()) {
                       // 检查是否可以安全地自动切换到下一集
                        if (activity.viewModel.canAutoSkip(skipEnd)) {
                            // Reached when the channel name lacks 短剧, nextTipSeconds is positive,
                            // autoplay is on and restTime is within nextTipSeconds*1000 + skipEnd
                            // (5 s and 3000 give 8000 ms left), and only if canAutoSkip(skipEnd)
                            // agrees.
                            XuVodTipView.showBottomRight(activity.tipView, "即将跳过片尾进入下一集")
                        }
                    }
                    // 自动连播
                    else if (restTime <= 4000 && activity.viewModel.isAutoPlayEnabled()) {
                        // 检查是否可以安全地自动切换到下一集
                        if (activity.viewModel.canAutoSkip(skipEnd)) {
                            // Reached only when the skip condition fails, for example on a 短剧
                            // channel or with nextTipSeconds at 0, while at most 4000 ms remain
                            // and canAutoSkip(skipEnd) is true.
                            XuVodTipView.showBottomRight(activity.tipView, "即将自动播放下一集")

                        }
                    }
                }
                // Asks for danmaku up to 40 s past the position, capped at duration: position
                // 590000 with duration 600000 asks for 600000; position 0 skips the request.
                if (position > 0) {
                    // 加载到当前位置之后 40 秒，不超过总时长
                    var posSecond = position + 40000L
                    if (posSecond >= duration) posSecond = duration.toLong()
                    activity.loadDanmaku(posSecond, false)
                }
            }
        }
    }

    /**
     * The first pass sets the setting button, and on playing the landscape flag and danmaku
     * prompt; the second pass mirrors the play state on the center button only while showCenter is
     * true.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {}
            VideoView.STATE_PREPARING -> {}
            VideoView.STATE_PREPARED -> {}
            VideoView.STATE_PLAYING -> {
                settingButton.setSelected(true)
                mControlWrapper?.let {
                    val videoSize = it.videoSize
                    // Equal dimensions count as portrait, which picks the short prompt and can
                    // hide the seek buttons in full screen.
                    isLandscapeVideo = videoSize[0] > videoSize[1]
                    if (danmakuEnabled) {
                        if (isLandscapeVideo) {
                            danmakuText.text = "一起发弹幕聊聊呗"
                        } else {
                            danmakuText.text = "发弹幕"
                        }
                    }
                }
            }
            VideoView.STATE_PAUSED -> settingButton.setSelected(false)
            // While buffering, the selection follows whether the player reports playing instead of
            // assuming either state.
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
                VideoView.STATE_PLAYING -> centerPlayButton.setSelected(true)
                VideoView.STATE_PAUSED -> centerPlayButton.setSelected(false)
                VideoView.STATE_BUFFERING -> centerPlayButton.setSelected(mControlWrapper.isPlaying)
                VideoView.STATE_BUFFERED -> centerPlayButton.setSelected(mControlWrapper.isPlaying)
                VideoView.STATE_PLAYBACK_COMPLETED -> {}
                VideoView.STATE_ERROR -> {}
                else -> {}
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // Full screen hides bitrateText and the play and fullscreen buttons and shows the setting
        // layout; leaving it reverses that, but bitrateText returns only after setBitrateName.
        isFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                bitrateText.visibility = GONE
                playButton.visibility = GONE
                fullscreenButton.visibility = GONE
                settingLayout.visibility = VISIBLE
            }
            else -> {
                bitrateText.visibility = if (bitrateVisible) VISIBLE else GONE
                playButton.visibility = VISIBLE
                fullscreenButton.visibility = VISIBLE
                settingLayout.visibility = GONE
            }
        }
        // Without centerEnabled, the backward and forward buttons keep whatever visibility they
        // already had.
        if (!centerEnabled) return
        if (showCenter) {
            if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                // Uses the landscape flag from the last playing state, or true from init if
                // playback has not started.
                backwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE
                forwardButton.visibility = if (isLandscapeVideo) VISIBLE else GONE
            } else {
                backwardButton.visibility = VISIBLE
                forwardButton.visibility = VISIBLE
            }
        }
    }

    /**
     * Gives the center layout the controller's own show or hide animation so they move together;
     * does nothing while showCenter is false.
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
        // A release at the current position counts as backward and passes false.
        controlListener?.let { (it as DetailPlayerListener).syncDanmakuProgress(isSeekForward) }
    }
}
