/*
 * Counts taps on the layout and, from the second ACTION_DOWN of a series onward, adds a heart
 * image at the touch point. The heart pops, then grows, fades and rises. Every tap cancels the
 * pending messages on the LikeHandler built with this layout. It then posts message 0 after a
 * first tap, or message 1 after later taps, each delayed 500 ms. reset() zeroes the counter and
 * drops pending messages, so the next tap counts as a first tap again.
 */
package com.c.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.EDV.ChainAnimatorListener
import com.My4.LikeHandler
import com.Qp6.LikeAnimatorListener
import com.ncatD5943251103.t103045.R
import java.util.Random

class LikeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at DEFAULT_FLAG, which is 0, the same value reset() restores.
     */
    private var tapCount = DEFAULT_FLAG
    var onLikeListener: () -> Unit = {}
    var onPauseListener: () -> Unit = {}

    /**
     * The same Drawable object is set on every heart view, and its intrinsic size fixes each
     * heart's layout size.
     */
    private val heartDrawable: Drawable = resources.getDrawable(R.mipmap.ic_heart)

    private val handler = LikeHandler(this)

    init {
        // Lets hearts draw outside their own bounds while they scale to twice their size and move
        // up 150 px.
        clipChildren = false
    }

    /**
     * nextInt(20) yields 0..19, so the angle falls between -10 and 9 degrees.
     */
    private fun getRandomRotate() = Random().nextInt(20) - 10f

    fun reset() {
        tapCount = 0
        handler.removeCallbacksAndMessages(null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            tapCount++

            handler.removeCallbacksAndMessages(null)

            if (tapCount >= 2) {
                /**两次及以上**/
                val drawable = heartDrawable
                val params = LayoutParams(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                // These margins put the heart's bottom centre on the touch point. For example, a
                // 100×80 heart tapped at (300, 400) gets leftMargin 250 and topMargin 320.
                params.leftMargin = (x - drawable.intrinsicWidth / 2).toInt()
                params.topMargin = (y - drawable.intrinsicHeight).toInt()

                val newView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.MATRIX
                    // postRotate with no pivot turns the image about its top-left corner inside
                    // the view.
                    imageMatrix = Matrix().apply { postRotate(getRandomRotate()) }
                    setImageDrawable(drawable)
                    layoutParams = params
                }
                addView(newView)

                val popScaleX = ObjectAnimator.ofFloat(newView, "scaleX", 1.2f, 1f)
                val popScaleY = ObjectAnimator.ofFloat(newView, "scaleY", 1.2f, 1f)
                val popAnim = AnimatorSet().apply {
                    playTogether(popScaleX, popScaleY)
                    duration = 100
                }

                val fadeAnim = ObjectAnimator.ofFloat(newView, "alpha", 1f, 0.1f)
                val growScaleX = ObjectAnimator.ofFloat(newView, "scaleX", 1f, 2.0f)
                val growScaleY = ObjectAnimator.ofFloat(newView, "scaleY", 1f, 2.0f)
                val riseAnim = ObjectAnimator.ofFloat(newView, "translationY", 0f, -150f)
                val leaveAnim = AnimatorSet().apply {
                    playTogether(fadeAnim, growScaleX, growScaleY, riseAnim)
                    duration = 500
                }

                // popAnim runs for 100 ms and its ChainAnimatorListener is given leaveAnim. The
                // 500 ms leaveAnim carries a LikeAnimatorListener that receives this layout and
                // the new heart view.
                popAnim.start()
                popAnim.addListener(
                    ChainAnimatorListener(
                        leaveAnim,
                        11
                    )
                )
                leaveAnim.addListener(LikeAnimatorListener(this, 2, newView, false))

                onLikeListener.invoke()

                handler.sendEmptyMessageDelayed(1, 500)

                // Only taps from the second one onward consume the DOWN. After a first tap the
                // method returns false, so the rest of that gesture is not delivered to this view.
                return true
            }
            handler.sendEmptyMessageDelayed(0, 500)
        }

        return false
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

}
