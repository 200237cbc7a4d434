/*
 * Wraps a scrollable child placed inside a ViewPager2 and decides, per gesture, whether the pager
 * may take the touch. On each access it walks up the parents to the nearest ViewPager2. It checks
 * whether the first child can scroll along the pager's axis and sets the parent's
 * disallow-intercept flag on DOWN and MOVE. Every path returns super's result, so the host itself
 * intercepts no more than a plain FrameLayout.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted. With no children every scroll check returns false, and
     * interception is left to the default behaviour.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * The direction is the negated sign: a finger moving right or down (difference > 0) asks
     * whether the child can scroll toward its start (-1). A zero difference gives direction 0. The
     * values 0 and 1 match ViewPager2's horizontal and vertical orientations, and any other value
     * throws.
     */
    fun canScrollInDirection(difference: Float, orientation: Int): Boolean {
        val direction = -sign(difference).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.let { parentViewPager ->
            val orientation = parentViewPager.orientation

            // 如果子视图无法在父ViewPager可以滚动的方向上滚动，则不拦截事件
            if (!canScrollInDirection(-1.0f, orientation) && !canScrollInDirection(1.0f, orientation)) {
                return super.onInterceptTouchEvent(ev)
            }

            when(ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                    // Claims the gesture on DOWN so the pager cannot take it before its direction
                    // is known. The request passes up through every ancestor ViewGroup.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - initialX
                    val dy = ev.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // 斜率与传入的[初始点]，获取超过的距离
                    val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

                    // Until either scaled distance passes the touch slop, the claim made on DOWN
                    // stays in force.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // 手势方向与父ViewPager不同，允许父ViewPager拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 手势方向与父ViewPager相同 且 NestedScrollableHost可以向此处方向滚动，不允许父ViewPager拦截
                            if (canScrollInDirection(if (isVpHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // NestedScrollableHost无法滚动，允许父ViewPager拦截
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
                else -> { /*do nothing*/ }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
