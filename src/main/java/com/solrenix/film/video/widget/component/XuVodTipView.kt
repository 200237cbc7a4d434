/*
 * Shows a short text tip over the player for five seconds in the bottom-left or bottom-right
 * corner of its FrameLayout parent. The init block gives it a wrap-width, 34dp-high, centred
 * FrameLayout layout and hides it. The two static helpers then rewrite gravity, margins and
 * padding, show the tip and post a hide. It implements IControlComponent so that it can sit among
 * the player components, but every callback is empty and attach keeps no wrapper.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.solrenix.film.video.R

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuVodTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : AppCompatTextView(context, attrs, defStyleAttr), IControlComponent {
    /**
     * 15dp converted to pixels, for example 45px at a density of 3.0, and used both as side
     * padding and as the corner margin.
     */
    val margin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()

    companion object {
        private const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showBottomRight(tipView: XuVodTipView, msg: String?) {
            tipView.text = msg
            // The cast needs FrameLayout.LayoutParams, as set in init; any other params type
            // throws ClassCastException.
            val lp = tipView.layoutParams as FrameLayout.LayoutParams
            lp.gravity = Gravity.BOTTOM or Gravity.END
            val margin = tipView.margin
            tipView.setPadding(margin, 0, margin, 0)
            // Bottom-right placement puts the margin on the right and bottom edges, while
            // showBottomLeft mirrors it onto the left edge.
            lp.setMargins(0, 0, margin, margin)
            tipView.layoutParams = lp
            tipView.visibility = View.VISIBLE
            tipView.bringToFront()
            // Each call posts its own hide, and earlier posts stay queued, so after several quick
            // calls the tip hides five seconds after the first of them.
            tipView.postDelayed({ tipView.visibility = View.GONE }, 5000)
        }

        @JvmStatic
        fun showBottomLeft(tipView: XuVodTipView, msg: String?) {
            tipView.text = msg
            val lp = tipView.layoutParams as FrameLayout.LayoutParams
            lp.gravity = Gravity.BOTTOM or Gravity.START
            val margin = tipView.margin
            tipView.setPadding(margin, 0, margin, 0)
            lp.setMargins(margin, 0, 0, margin)
            tipView.layoutParams = lp
            tipView.visibility = View.VISIBLE
            tipView.bringToFront()
            tipView.postDelayed({ tipView.visibility = View.GONE }, 5000)
        }
    }

    init {
        // Fixed tip height, for example 68px at a density of 2.0; the width follows the text.
        val bgHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, resources.displayMetrics).toInt()
        setBackgroundResource(R.drawable.vod_tip_bg)
        setTextColor(context.getColor(android.R.color.white))
        textSize = 12F
        gravity = Gravity.CENTER
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, bgHeight
        )
        // Centre gravity holds only until a show helper replaces it with a bottom corner, and
        // nothing restores it afterwards.
        lp.gravity = Gravity.CENTER
        layoutParams = lp
        visibility = GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {

    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {

    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }
}
