/*
 * Drives the on-screen controls layered over a VideoView. The player pushes play states and
 * progress ticks in through the IControlComponent callbacks, and the view toggles its overlays and
 * redraws the seek bar, bottom progress bar and time labels from them. When segmentLength is
 * positive, positions are shown relative to startOffset and playback pauses once pauseThreshold is
 * reached, so only that slice of the video is presented. A seek-bar drag freezes progress drawing
 * via tracking, seeks on release and sets resumeAfterSeek, which the next BUFFERED state consumes
 * to restart playback. attach must supply the ControlWrapper first; until then every player call
 * is skipped.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.user.account.ui.MixedItemAdapter
import com.b.bk.BKTextView
import com.bradanix.ThreadViewHolder
import com.brirelia.PageChangeListener
import com.brirelia.VideoThreadClickListener
import com.jalderen.PlaybackListener
import com.solrenix.film.video.R

import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("ClickableViewAccessibility")
class VideoThreadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /** 控制组件与核心播放器的绑定者  */
    @JvmField var controlWrapper: ControlWrapper? = null
    private val thumbView: ImageView
    private val playButton: ImageView
    private val loadingView: ProgressBar
    private val replayLayout: LinearLayout
    private val replayView: ImageView
    private val errorLayout: LinearLayout
    private val seekBar: SeekBar
    private val bottomProgress: ProgressBar
    private val playTime: TextView
    private val timeLayout: LinearLayout
    private val totalTime: TextView
    private val currentTime: TextView
    private val fullButton: BKTextView

    /** 移动端用户是否在拖动进度条期间  */
    private var tracking = false
    /**
     * Start of the presented segment within the full video, in the player's position units; used
     * only when segmentLength is positive.
     */
    var startOffset = 0
    /**
     * Length of the segment to present; zero or less disables all segment mapping, and the full
     * duration is used.
     */
    var segmentLength = 0
    /**
     * Raw, unadjusted position at or past which each progress tick pauses playback while segment
     * mode is active.
     */
    var pauseThreshold = 0
    /**
     * Set when a drag ends so that the following BUFFERED state restarts playback if the player is
     * not already playing; cleared there.
     */
    private var resumeAfterSeek = false

    /**
     * Must be a PlaybackListener whose holder is a ThreadViewHolder and whose adapter is a
     * MixedItemAdapter, because the casts below assume it.
     */
    private var progressListener: PageChangeListener? = null
    /**
     * Touch-down coordinates kept by onTouchEvent to measure finger travel at ACTION_UP.
     */
    private var downX = 0
    private var downY = 0
    /**
     * When true, touches on lyt_progress no longer expand the time bar; the seek bar itself still
     * does.
     */
    private var isAdType = false
    /**
     * Takes a height in pixels; re-assigning layoutParams is what makes the view request a new
     * layout with it.
     */
    private fun setSeekBarHeight(height: Int) {
        val params = seekBar!!.layoutParams
        params.height = height
        seekBar.layoutParams = params
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * Expanded shows the current/total time row, hides the compact play_time label, grows the seek
     * bar to 14dp and hides the list row's info layout; collapsing restores each of these and
     * shrinks the bar back to 1dp.
     */
    fun setTimeBarExpanded(expended: Boolean) {
        if (expended) {
            timeLayout!!.visibility = VISIBLE
            playTime!!.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            if (progressListener != null) {
                val holder = (progressListener as PlaybackListener).holder as ThreadViewHolder
                holder.infoLayout.visibility = GONE
                ((progressListener as PlaybackListener).adapter as MixedItemAdapter).itemClickListener
            }
        } else {
            if (progressListener != null) {
                val holder = (progressListener as PlaybackListener).holder as ThreadViewHolder
                holder.infoLayout.visibility = VISIBLE
                ((progressListener as PlaybackListener).adapter as MixedItemAdapter).itemClickListener
            }
            timeLayout!!.visibility = GONE
            playTime!!.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    override fun getView(): View? {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * Every overlay that belongs to a single state is hidden first, so each branch below only
     * switches on what its state needs, and stale loading, replay or error views never linger.
     */
    override fun onPlayStateChanged(playState: Int) {
        loadingView.visibility = GONE
        replayLayout.visibility = GONE
        replayView!!.visibility = GONE
        errorLayout.visibility = GONE
        when (playState) {
            // Idle and completed both zero the primary and buffer progress of both bars, so a
            // restart begins from an empty track.
            VideoView.STATE_IDLE -> {
                thumbView!!.visibility = VISIBLE
                bottomProgress!!.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar!!.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                thumbView!!.visibility = GONE
                playButton.visibility = GONE
                controlWrapper?.startProgress()
                val videoSize = controlWrapper?.videoSize
                // The full-screen button is shown only when the first videoSize entry exceeds the
                // second; with no size yet, its visibility is left as it was.
                if (videoSize != null) {
                    fullButton!!.visibility =
                        if (videoSize[0] > videoSize[1]) VISIBLE else GONE
                }
            }
            VideoView.STATE_PAUSED -> {
                thumbView!!.visibility = GONE
                playButton.visibility = VISIBLE
            }
            VideoView.STATE_PREPARING -> {
                loadingView.visibility = VISIBLE
            }
            // Progress polling stops while buffering and restarts on BUFFERED.
            VideoView.STATE_BUFFERING -> {
                loadingView.visibility = VISIBLE
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_PREPARED -> {
            }
            VideoView.STATE_BUFFERED -> {
                controlWrapper?.startProgress()
                // Consumes the flag set by onStopTrackingTouch, so a drag that ends while paused,
                // such as after a threshold pause, resumes playback once the seek has buffered.
                if (resumeAfterSeek) {
                    resumeAfterSeek = false
                    if (controlWrapper != null && !controlWrapper!!.isPlaying) {
                        controlWrapper!!.start()
                    }
                }
            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                replayLayout.visibility = VISIBLE
                replayView!!.visibility = VISIBLE
                bottomProgress!!.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar!!.progress = 0
                seekBar.secondaryProgress = 0
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    /**
     * Called on each progress tick. In segment mode the raw position is shifted by startOffset and
     * the duration clipped to segmentLength: duration 60000, startOffset 10000, segmentLength
     * 20000 and position 25000 give 15000 of 20000, which on a max of 1000 draws progress 750.
     */
    override fun setProgress(duration: Int, position: Int) {
        var position = position
        // 拖动的时候不更新进度
        if (tracking) {
            return
        }
        var newDuration = duration
        if (progressListener != null) {
            ((progressListener as PlaybackListener).adapter as MixedItemAdapter).itemClickListener
        }
        // startOffset < duration keeps duration - startOffset positive, so newDuration stays above
        // zero and the division below never divides by zero.
        if (segmentLength > 0 && startOffset < duration) {
            val adjustedPos = max(0, position - startOffset)
            newDuration = min(segmentLength, duration - startOffset)

            // 超过时段 → 暂停
            if (position >= pauseThreshold) {
                // The check uses the unadjusted position, so pauseThreshold is an absolute
                // position in the full video, and pause is called again on every tick past it.
                if (controlWrapper != null) controlWrapper!!.pause()
            }
            position = adjustedPos
        }
        if (seekBar != null) {
            // A zero or unknown duration disables dragging and leaves the primary progress
            // untouched.
            if (duration > 0) {
                seekBar.isEnabled = true
                val pos = (1.0 * position / newDuration * seekBar.max).toInt()
                seekBar.progress = pos
                bottomProgress!!.progress = pos
            } else {
                seekBar.isEnabled = false
            }
            val bufferedPercentage = if (controlWrapper != null) controlWrapper!!.bufferedPercentage else 0
            if (bufferedPercentage >= 95) { //解决缓冲进度不能100%问题
                seekBar.secondaryProgress = seekBar.max
                bottomProgress!!.secondaryProgress = bottomProgress.max
            } else {
                // The buffered percentage of 0 to 100 is scaled by 10, reaching 1000 at full
                // buffer; at 95 or more, both bars are instead filled to their own max.
                seekBar.secondaryProgress = bufferedPercentage * 10
                bottomProgress!!.secondaryProgress = bufferedPercentage * 10
            }
        }
        if (playTime != null) {
            // The compact label shows position / duration only once the duration is known, while
            // the expanded labels below are updated even at zero.
            if (duration > 0) {
                playTime.text = (PlayerUtils.stringForTime(position) + " / "
                        + PlayerUtils.stringForTime(newDuration ))
            }
        }
        if (totalTime != null) {
            totalTime.text = PlayerUtils.stringForTime(newDuration)
        }
        if (currentTime != null) {
            currentTime.text = PlayerUtils.stringForTime(position)
        }
    }


    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Only user drags update the label here, because setProgress returns early while tracking. The
     * progress is mapped back through the same segment length, so a 20000 segment at progress 250
     * of 1000 shows 5000.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && controlWrapper != null) {
            val duration = controlWrapper!!.duration
            val newDuration: Long = if (segmentLength > 0 && startOffset < duration) {
                min(segmentLength.toLong(), (duration - startOffset)).toLong()
            } else {
                duration
            }
            val newPosition = newDuration * progress / this.seekBar.max
            if (currentTime != null) currentTime.text = PlayerUtils.stringForTime(newPosition.toInt())
        }
    }


    /**
     * Stops progress polling and the controls' fade-out so neither overwrites nor hides the bar
     * during the drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        tracking = true
        if (controlWrapper != null) controlWrapper!!.stopProgress()
        if (controlWrapper != null) controlWrapper!!.stopFadeOut()
    }

    /**
     * Maps the released progress back to an absolute position. In segment mode startOffset is
     * added, so startOffset 10000, segment 20000 and progress 500 of 1000 seek to 20000; otherwise
     * progress scales the full duration.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (controlWrapper != null) {
            val duration = controlWrapper!!.duration
            val newPosition: Long =
                if (segmentLength > 0 && startOffset < duration) {
                    val segmentDuration =
                        min(segmentLength.toLong(), duration - startOffset)
                    (startOffset + (segmentDuration * seekBar.progress / this.seekBar.max))
                } else {
                    duration * seekBar.progress / this.seekBar.max
                }
            controlWrapper!!.currentPosition
            controlWrapper!!.seekTo(newPosition.toLong())
            if (progressListener != null) {
                val adapter = (progressListener as PlaybackListener).adapter as MixedItemAdapter
                val listener = adapter.itemClickListener
            }
            // Progress polling and fade-out restart only after the seek is issued, and tracking is
            // cleared last so setProgress resumes drawing.
            controlWrapper!!.startProgress()
            controlWrapper!!.startFadeOut()
            resumeAfterSeek = true
        }
        tracking = false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Because && binds tighter than ||, the seek bar always qualifies and lyt_progress
        // qualifies only when not an ad.
        if (((!isAdType && R.id.lyt_progress == v.id || R.id.seekBar == v.id))) {
            // Until the player reports a duration of at least 1, the bar does not expand.
            if (controlWrapper != null && controlWrapper!!.duration < 1) {
                return false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    setTimeBarExpanded(true)

                MotionEvent.ACTION_UP -> {
                    setTimeBarExpanded(false)
                }
            }
        }
        // Returning false leaves the event to the touched view's own handling, so dragging the
        // seek bar still works.
        return false
    }

    /**
     * Consumes the down event so the up event arrives here; a click is fired only when the finger
     * did not move beyond the touch slop.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val disX = event.x.toInt() - this.downX
                val absDisX = abs(disX)
                val disY = event.y.toInt() - this.downY
                val absDisY = abs(disY)
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if (absDisX < touchSlop && absDisY < touchSlop) performClick()
            }
        }
        // Only ACTION_DOWN reports the event as consumed; ACTION_UP and every other action return
        // false.
        return false
    }

    fun setIsAdType(isAdType: Boolean) {
        this.isAdType = isAdType
    }

    fun setOnProgressListener(listener: PageChangeListener) {
        this.progressListener = listener
    }

    /**
     * Inflates the layout into this view and binds each widget. The two setOnTouchListener calls
     * route lyt_progress and seek-bar touches to onTouch, which is what expands the bar while
     * pressed.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_thread_video, this, true)
        thumbView = findViewById<ImageView>(R.id.iv_thumb)
        playButton = findViewById<ImageView>(R.id.play_btn)
        // The whole view, the replay icon and status_btn each get a VideoThreadClickListener built
        // with a distinct int: 0, 1 and 2.
        setOnClickListener(VideoThreadClickListener(this, 0))
        loadingView = findViewById<ProgressBar>(R.id.loading)
        replayLayout = findViewById<LinearLayout>(R.id.lyt_replay)
        replayView = findViewById<ImageView>(R.id.iv_replay)
        replayView.setOnClickListener(VideoThreadClickListener(this, 1))
        errorLayout = findViewById<LinearLayout>(R.id.lyt_error)
        findViewById<View>(R.id.status_btn).setOnClickListener(
            VideoThreadClickListener(this, 2)
        )
        seekBar = findViewById<SeekBar>(R.id.seekBar)
        // This view receives the seek bar's drag callbacks, which drive tracking and the seek on
        // release.
        seekBar.setOnSeekBarChangeListener(this)
        bottomProgress = findViewById<ProgressBar>(R.id.bottom_progress)
        playTime = findViewById<TextView>(R.id.play_time)
        timeLayout = findViewById<LinearLayout>(R.id.lyt_time)
        totalTime = findViewById<TextView>(R.id.total_time)
        currentTime = findViewById<TextView>(R.id.curr_time)
        fullButton = findViewById<BKTextView>(R.id.btn_full)
        findViewById<View>(R.id.lyt_progress).setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }
}
