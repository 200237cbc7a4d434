/*
 * A RecyclerView that, on every dispatched touch event, finds the nearest ViewPager2 ancestor. It
 * turns the pager's user input on or off depending on whether the gesture so far is mostly
 * horizontal. The event is always passed on to RecyclerView's own dispatch afterwards.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The parent chain is searched again for every event. When no ViewPager2 exists, the
        // result is null and every pager call below is skipped.
        val viewPager2 = generateSequence(parent) { it.parent }.find { it is ViewPager2 } as? ViewPager2
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                viewPager2?.setUserInputEnabled(false)
                viewPager2?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dX = ev.x.toInt()
                val dY = ev.y.toInt()
                // Positions are truncated to ints and ties count as vertical, so dx = 20 and dy =
                // 20 keeps pager input disabled. Only a clearly horizontal drag hands the gesture
                // back to the pager.
                val judge = abs(dX - downX) > abs(dY - downY)
                if (judge) {
                    viewPager2?.setUserInputEnabled(true)
                    viewPager2?.requestDisallowInterceptTouchEvent(false)
                } else {
                    viewPager2?.setUserInputEnabled(false)
                    viewPager2?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewPager2?.setUserInputEnabled(true)
                // After lift or cancel, pager input is enabled again, but the disallow-intercept
                // request stays set to true.
                viewPager2?.requestDisallowInterceptTouchEvent(true)
            }

        }
        return super.dispatchTouchEvent(ev)
    }
}
