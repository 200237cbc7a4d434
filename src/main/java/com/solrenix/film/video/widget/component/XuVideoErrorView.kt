/*
 * Error overlay that appears when the play state reported to it is -1 and hides when it is 0. It
 * offers a retry button and an optional report text. The retry listener holds this view, and
 * wrapper gives it the attached ControlWrapper. Touch dispatch keeps the parent from intercepting
 * a gesture until it moves past the touch slop, so taps reach the overlay's buttons while larger
 * drags can still go to the parent.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.selrevel.setThrottledClickListener
import com.app.ui.click.RetryClickListener
import com.melrirex.ReportClickListener
import com.brirelia.ErrorViewAction
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

open class XuVideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Set by attach; null until then.
     */
    protected var controlWrapper: ControlWrapper? = null
    private val reportText: TextView
    /**
     * Touch-down coordinates, compared against each move event.
     */
    private var downX = 0f
    private var downY = 0f

    init {
        this.visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_video_error, this, true)
        findViewById<View>(R.id.status_btn).setOnClickListener(RetryClickListener(this, 18))
        reportText = findViewById(R.id.txt_report)
        isClickable = true // 防穿透
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /** The player's wrapper, which the retry button replays (RetryClickListener kind 18). */
    fun wrapper(): ControlWrapper? = controlWrapper

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * 监听滑动事件：按下时阻止父布局拦截，滑动超过阈值后再允许拦截
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val absDeltaX = abs(ev.x - downX)
                val absDeltaY = abs(ev.y - downY)
                val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // Movement past the slop on either axis alone releases the parent, and nothing
                // blocks it again until the next down event. super is called in every case, so
                // children still receive the event.
                if (absDeltaX > scaledTouchSlop || absDeltaY > scaledTouchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPlayStateChanged(playState: Int) {
        // Other play states leave the overlay's visibility unchanged.
        when (playState) {
            -1 -> {
                bringToFront()
                this.visibility = VISIBLE
            }
            0 -> this.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}

    /**
     * Shows the report text and sets its click action.
     *
     * @param onClickListener  The action run when the report text is clicked.
     */
    fun setReport(onClickListener: ReportClickListener) {

        // Nothing else in this class changes this text's visibility, so it stays shown once set.
        // The listener is wrapped with kind 1 and registered with an interval of 2000L.
        reportText.visibility = View.VISIBLE
        reportText
            .setThrottledClickListener(2000L, ErrorViewAction(onClickListener, 1))
    }

    companion object {
        /**
         * Equal to the play state that hides this overlay in onPlayStateChanged.
         */
        @JvmField
        val idleState = 0
    }
}
