/*
 * Uses the same setCols flow and deferred attach step as the horizontal pager variant, but the
 * listener it registers is a GestureInterceptor wrapping a PagerGuard for the nearest ViewPager2
 * ancestor. This listener is added for any non-null layout manager, whether list, grid or flexbox,
 * not only horizontal ones. No adapter or spacing is set here.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayoutManager
import com.alsaren.GestureInterceptor
import com.alsaren.PagerInputToggle as PagerGuard
import com.screen.clampScreenValue
import kotlin.math.abs

class SimpleListViewPage : RecyclerView {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun attachPager(self: SimpleListViewPage, recyclerView: RecyclerView) {
            self.touchListener?.let { self.removeOnItemTouchListener(it) }
            val layoutManager = recyclerView.layoutManager
            // The pager interceptor is only attached once a layout manager is set
            if (layoutManager != null) {
                // With no ViewPager2 ancestor the method returns early, and no listener is added.
                val viewPager = generateSequence(self.parent, ViewParent::getParent).filterIsInstance<ViewPager2>().firstOrNull() ?: return
                val listener = GestureInterceptor(PagerGuard(viewPager, 1))
                self.touchListener = listener
                self.addOnItemTouchListener(listener)
            } else {
                self.touchListener = null
            }
        }
    }

    var touchListener: GestureInterceptor? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
        overScrollMode = OVER_SCROLL_NEVER
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, abs(cols), LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, context.clampScreenValue(cols))
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }

        // When the view is not yet laid out, attaching waits for layout. The layout-change
        // listener stays registered, so every later layout change repeats attachPager and replaces
        // the touch listener.
        if (isLaidOut && !isLayoutRequested) {
            attachPager(this, this)
        } else {
            addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                attachPager(this, view as RecyclerView)
            }
        }
    }
}
