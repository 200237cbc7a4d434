/*
 * Chooses its layout manager through setCols and, once laid out, ties a touch listener to the
 * nearest ViewPager2 ancestor when that manager scrolls horizontally. It sets no adapter or
 * spacing of its own. When setCols runs before layout, a layout-change listener defers the attach
 * step until layout time.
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
import com.alsaren.PagerInputToggle as PagerGuard
import com.alsaren.RecyclerTouchGate as PagerTouchListener
import com.screen.clampScreenValue
import kotlin.math.abs

class SimpleListHorizonViewPage : RecyclerView {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun attachPager(self: SimpleListHorizonViewPage, recyclerView: RecyclerView) {
            self.touchListener?.let { self.removeOnItemTouchListener(it) }
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager && layoutManager.canScrollHorizontally()) {
                // Only a ViewPager2 ancestor is needed, not an enclosing list. When none is found
                // the method returns without registering anything.
                val viewPager = generateSequence(self.parent, ViewParent::getParent).filterIsInstance<ViewPager2>().firstOrNull() ?: return
                val listener = PagerTouchListener(layoutManager, PagerGuard(viewPager, 0))
                self.touchListener = listener
                self.addOnItemTouchListener(listener)
            } else {
                self.touchListener = null
            }
        }
    }

    var touchListener: PagerTouchListener? = null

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

        // A laid-out view with no pending layout can attach straight away; otherwise attaching
        // waits for layout. The change listener is never removed, so attachPager runs again on
        // each later layout change and swaps the old touch listener for a new one each time.
        if (isLaidOut && !isLayoutRequested) {
            attachPager(this, this)
        } else {
            addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                attachPager(this, view as RecyclerView)
            }
        }
    }
}
