/*
 * A list like the spaced variant but with no item decoration, so items sit edge to edge. Its
 * ItemTypeAdapter comes from StartupTask(3) on first access. setCols picks the layout manager. A
 * horizontally scrolling manager gets a touch listener built with a PagerLockAction for the
 * nearest ViewPager2 and RecyclerView ancestors, plus a char argument. setItems passes data to the
 * adapter.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemTypeAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.items.bindItems
import com.alsaren.PagerLockAction
import com.alsaren.RecyclerTouchGate as PagerTouchListener
import com.screen.clampScreenValue
import kotlin.math.abs

class SimpleVodNoSpaceList : RecyclerView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var touchListener: PagerTouchListener? = null
    private val listAdapter by lazy {
        // A non-ItemTypeAdapter result throws ClassCastException at first access, which is the
        // constructor's setAdapter call.
        com.alsaren.StartupTask(3).invoke() as ItemTypeAdapter
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
        setAdapter(listAdapter)

        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        // No ItemDecoration is added, unlike the spaced variants, so items get no gap.
        setItemAnimator(null)
    }

    fun setCols(cols: Int) {
        layoutManager = when {
            // For example, -4 gives a horizontal 4-row grid, 2 gives a vertical grid with
            // clampScreenValue(2) spans, 1 and 0 give vertical and horizontal lists, and -1 gives
            // flexbox.
            cols < -1 -> GridLayoutManager(context, abs(cols), LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, context.clampScreenValue(cols))
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }

        // 重置事件拦截器
        touchListener?.let { removeOnItemTouchListener(it) }

        val layoutManager = layoutManager
        // This check also accepts horizontal grids, since GridLayoutManager extends
        // LinearLayoutManager.
        if (layoutManager is LinearLayoutManager && layoutManager.canScrollHorizontally()) {
            // The lookups start from parent and need the view attached. When either ancestor is
            // missing, the method returns with no listener registered.
            val viewPager = generateSequence(parent, ViewParent::getParent).filterIsInstance<ViewPager2>().firstOrNull() ?: return
            val horizonList = generateSequence(parent, ViewParent::getParent).filterIsInstance<RecyclerView>().firstOrNull() ?: return

            val listener = PagerTouchListener(layoutManager, PagerLockAction(viewPager, horizonList, 2), '\u0000')
            touchListener = listener
            addOnItemTouchListener(listener)
        } else {
            touchListener = null
        }
    }

    fun setItems(items: List<Any>) {
        listAdapter.bindItems(items)
    }
}
