/*
 * Builds a short-video control overlay that a ControlWrapper drives: onPlayStateChanged switches
 * the thumbnail, loading, replay, error and fullscreen views for each playback state, and
 * setProgress copies position and buffering into the seek bar, a thin bottom bar and the time
 * labels. Dragging the seek bar sets isSeeking so setProgress stops moving it, then seeks on
 * release and sets isPendingResume, which the next buffered state turns into a start call.
 * Touching the seek bar or progress area switches compact mode, which enlarges the bar and splits
 * the time display. A tap on the whole view toggles play and pause, and an optional listener,
 * reached through casts, is used to count starts and forward seeks on a view model.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.brirelia.ErrorActionListener
import com.brirelia.VideoTikTokClickListener
import com.video.VideoSubFragment
import com.video.BaseSampleSource
import com.user.account.ui.MixedItemAdapter
import com.progress.AudioListenerHolder
import com.b.bk.BKTextView
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.video.VideoDetailActivity

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 模仿抖音的操作界面
 */
@SuppressLint("ClickableViewAccessibility")
class VideoTikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener,
    View.OnTouchListener {

    /**
     * Set by attach and null before it; every use is a safe call, so before attach the component
     * still updates its own views but drives no player.
     */
    @JvmField var controlWrapper: ControlWrapper? = null

    private val thumbView: ImageView
    private val playButton: ImageView
    private val loadingView: ProgressBar
    private val replayLayout: LinearLayout
    private val replayButton: ImageView
    private val bottomProgress: ProgressBar
    private val seekBar: SeekBar
    private val currTimeView: TextView
    private val totalTimeView: TextView
    private val playTimeView: TextView
    private val timeLayout: LinearLayout
    private val errorLayout: LinearLayout
    private val fullScreenButton: BKTextView
    /**
     * Read only in onTouch, where true stops touches on the progress area from switching compact
     * mode.
     */
    private var isAd = false
    /**
     * Touch-down coordinates kept by onTouchEvent so ACTION_UP can measure how far the finger
     * moved.
     */
    private var downX = 0
    private var downY = 0
    /**
     * Set after a seek so the next STATE_BUFFERED starts playback if the player is not playing;
     * for example, a seek made while paused starts playing once the new position has buffered.
     */
    private var isPendingResume = false

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * Returns itself, so the whole overlay is the view the player adds for this component.
     */
    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    /**
     * Loading, replay and error views are hidden first, so each state below only turns on what it
     * needs; thumbView, playButton and fullScreenButton keep their previous visibility unless a
     * branch sets them.
     */
    override fun onPlayStateChanged(playState: Int) {
        loadingView.visibility = GONE
        replayLayout.visibility = GONE
        replayButton.visibility = GONE
        errorLayout.visibility = GONE
        when (playState) {
            VideoView.STATE_IDLE -> {
                thumbView.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }

            VideoView.STATE_PREPARING -> loadingView.visibility = VISIBLE

            VideoView.STATE_PLAYING -> {
                thumbView.visibility = GONE
                playButton.visibility = GONE
                // Progress ticks run in the playing and buffered states; buffering stops them.
                controlWrapper?.startProgress()
                val videoSize = controlWrapper?.videoSize
                if (null !== videoSize) {
                    // The fullscreen button shows only when the first size value is larger than
                    // the second, as with a 1920 by 1080 landscape video; when videoSize is null
                    // the button keeps its last visibility.
                    if (videoSize[0] > videoSize[1]) {
                        fullScreenButton.visibility = VISIBLE
                    } else {
                        fullScreenButton.visibility = GONE
                    }
                }
            }

            VideoView.STATE_PAUSED -> {
                thumbView.visibility = GONE
                playButton.visibility = VISIBLE
            }

            VideoView.STATE_BUFFERING -> {
                loadingView.visibility = VISIBLE
                controlWrapper?.stopProgress()
            }

            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
                // Uses the flag set in onStopTrackingTouch and clears it before starting, so each
                // seek causes at most one resume.
                if (isPendingResume) {
                    isPendingResume = false
                    controlWrapper?.let {
                        if (!it.isPlaying) {
                            it.start()
                        }
                    }
                }
            }

            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }

            // Completion shows the replay controls and resets both bars, primary and buffered, to
            // zero.
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                replayLayout.visibility = VISIBLE
                replayButton.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }

            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, setProgress
     * returns at once so playback ticks do not move the thumb under the finger.
     */
    private var isSeeking = false
    override fun setProgress(duration: Int, position: Int) {
        if (isSeeking) return
        // Each update that arrives with a known duration and a position under 200 increments
        // startCount: mode 0 casts the target to VideoDetailActivity, any other mode casts it to
        // VideoSubFragment.
        progressListener?.let {
            val adapter =
                ((progressListener as AudioListenerHolder).adapter) as MixedItemAdapter
            val source = (adapter.itemClickListener as BaseSampleSource?)
            if (source != null) {
                when (source.mode) {
                    0 -> {
                        if (duration > 0 && position < 200) {
                            (source.target as VideoDetailActivity).viewModel.startCount++
                        }
                    }

                    else -> {
                        if (duration > 0 && position < 200) {
                            (source.target as VideoSubFragment).playViewModel.startCount++
                        }
                    }
                }
            }
        }
        seekBar.let {
            val bottomProgress2: ProgressBar = bottomProgress
            if (duration > 0) {
                it.isEnabled = true
                // The position becomes a fraction of the bar's max in double math; for example,
                // 30000 of 120000 gives 0.25, which is 250 on a bar with max 1000, and both bars
                // get that value.
                val pos = 1.0 * position / duration
                val progress = (pos * it.max).toInt()
                it.progress = progress
                bottomProgress2.progress = progress
            } else {
                // With no known duration the seek bar is disabled and its progress stays as it
                // was.
                it.isEnabled = false
            }
            val percent: Int = controlWrapper?.bufferedPercentage ?: 0
            if (percent >= 95) { //解决缓冲进度不能100%问题
                it.secondaryProgress = it.max
                bottomProgress2.secondaryProgress = bottomProgress2.max
            } else {
                // Below 95 the buffered percentage is multiplied by 10, so 42 gives 420, and both
                // bars get that value.
                val progress: Int = percent * 10
                it.secondaryProgress = progress
                bottomProgress2.secondaryProgress = progress
            }
        }
        playTimeView.let {
            // The combined label changes only when the duration is known, while the separate
            // labels below are written on every call, even when the duration is 0.
            if (duration > 0) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(PlayerUtils.stringForTime(position))
                stringBuilder.append(" / ")
                stringBuilder.append(PlayerUtils.stringForTime(duration))
                val result = stringBuilder.toString()
                it.text = result
            }
        }
        totalTimeView.let {
            it.text = PlayerUtils.stringForTime(duration)
        }
        currTimeView.let {
            it.text = PlayerUtils.stringForTime(position)
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * 紧凑的播放时间
     */
    fun setCompactMode(isCompact: Boolean) {
        // Compact mode shows the separate time labels and a 14dp seek bar, and normal mode shows
        // the combined label and a 1dp bar. The listener is told through a nullable cast, so with
        // no listener the call is skipped.
        if (isCompact) {
            timeLayout.visibility = VISIBLE
            playTimeView.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            (progressListener as AudioListenerHolder?)?.onCompactModeChanged(true)
        } else {
            (progressListener as AudioListenerHolder?)?.onCompactModeChanged(false)
            timeLayout.visibility = GONE
            playTimeView.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    /**
     * Stopping progress ticks and fade-out keeps the controller from moving the bar or hiding the
     * controls during a drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isSeeking = true
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made by setProgress are ignored; only user drags preview the target time.
        if (!fromUser) {
            return
        }
        controlWrapper?.let {
            val duration: Long = it.duration
            // Long math keeps duration times progress from overflowing; for example, duration
            // 120000 with progress 500 on max 1000 gives 60000.
            val newPosition = duration * progress / this.seekBar.max
            currTimeView.text = PlayerUtils.stringForTime(newPosition.toInt())
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.let { wrapper ->
            val duration = wrapper.duration
            val newPosition = duration * seekBar.progress / this.seekBar.max
            // The target is compared with the position before the seek, so only forward seeks are
            // counted.
            val isFF = newPosition > wrapper.currentPosition
            wrapper.seekTo(newPosition.toInt().toLong())

            // Uses the same cast chain as setProgress: mode 0 increments seekCount on
            // VideoDetailActivity's view model, and any other mode increments it on
            // VideoSubFragment's.
            progressListener?.let {
                val adapter =
                    ((progressListener as AudioListenerHolder).adapter) as MixedItemAdapter
                val source = (adapter.itemClickListener as BaseSampleSource?)
                if (source != null) {
                    when (source.mode) {
                        0 -> {
                            if (isFF) {
                                (source.target as VideoDetailActivity).viewModel.seekCount++
                            }
                        }

                        else -> {
                            if (isFF) {
                                (source.target as VideoSubFragment).playViewModel.seekCount++
                            }
                        }
                    }
                }
            }

            // Ticks and fade-out resume once the seek is issued, and isPendingResume makes the
            // next buffered state start playback.
            wrapper.startProgress()
            wrapper.startFadeOut()
            isPendingResume = true
        }

        // Cleared even when controlWrapper is null, so setProgress is never left blocked.
        isSeeking = false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // By Kotlin precedence this reads as (not an ad and progress area) or seek bar, so touches
        // on the seek bar pass for ads too, and touches on the progress area pass only when the
        // view is not an ad.
        if (!isAd && R.id.lyt_progress == v.id || R.id.seekBar == v.id) {
            controlWrapper?.let {
                // With a duration under 1 there is nothing to seek, so compact mode is left alone.
                if (it.duration < 1) {
                    return false
                }
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setCompactMode(true)
                }

                MotionEvent.ACTION_UP -> {
                    setCompactMode(false)
                }
            }
        }
        // Always returns false, so the touched view still handles the event itself.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                // The view must claim ACTION_DOWN to receive the matching ACTION_UP.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val downTime: Int = abs(x - downX)
                val downHeight: Int = abs(y - downY)
                // Counts as a tap only when the finger did not move beyond the touch slop. Any
                // drag skips performClick.
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if (downTime < touchSlop && downHeight < touchSlop) {
                    // performClick runs the click listener set in init, which toggles play and
                    // pause.
                    performClick()
                }
                return false
            }

            else -> Unit
        }
        return false
    }

    /**
     * A non-null value must be an AudioListenerHolder whose adapter is a MixedItemAdapter, because
     * setProgress, onStopTrackingTouch and setCompactMode cast it that way.
     */
    private var progressListener: ErrorActionListener? = null
    fun setIsAdType(isAd: Boolean) {
        this.isAd = isAd
    }

    fun setOnProgressListener(onProgressListener: ErrorActionListener) {
        this.progressListener = onProgressListener
    }

    private fun setSeekBarHeight(height: Int) {
        // Assigning the params back requests a new layout, which makes the height change take
        // effect.
        val layoutParams1 = seekBar.layoutParams
        layoutParams1.height = height
        seekBar.layoutParams = layoutParams1
    }

    /**
     * Kotlin runs this block after every property initializer above it, so each view val is
     * assigned here. Inflating with attachToRoot true makes the layout's views children of this
     * view, where findViewById finds them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_tiktok, this, true)

        thumbView = findViewById(R.id.iv_thumb)
        playButton = findViewById(R.id.play_btn)
        // Reached through performClick when onTouchEvent sees a tap without movement.
        setOnClickListener(View.OnClickListener {
            controlWrapper?.let {
                if (it.isPlaying) {
                    it.pause()
                } else {
                    it.start()
                }
            }
        })

        loadingView = findViewById(R.id.loading)

        replayLayout = findViewById(R.id.lyt_replay)
        replayButton = findViewById(R.id.iv_replay)
        replayButton.setOnClickListener(OnClickListener {
            controlWrapper?.replay(true)
        })
        errorLayout = findViewById(R.id.lyt_error)
        // The error layout's button loads the video again where it stopped (replay(false)).
        findViewById<View>(R.id.status_btn).setOnClickListener(VideoTikTokClickListener(this, 2))

        seekBar = findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        bottomProgress = findViewById(R.id.bottom_progress)

        playTimeView = findViewById(R.id.play_time)
        timeLayout = findViewById(R.id.lyt_time)
        totalTimeView = findViewById(R.id.total_time)
        currTimeView = findViewById(R.id.curr_time)
        fullScreenButton = findViewById(R.id.btn_full)

        // The progress area and the seek bar both send touches to onTouch, which switches compact
        // mode.
        findViewById<View>(R.id.lyt_progress).setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }
}
