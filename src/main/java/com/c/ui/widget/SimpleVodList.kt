/*
 * A list with 12dp spacing whose ItemTypeAdapter is produced by StartupTask(2) on first access.
 * Nested scrolling, overscroll glow and item animations are off. setCols maps one integer to a
 * layout manager. For horizontally scrolling managers it registers a touch listener built from the
 * manager, a PagerLockAction holding the nearest ViewPager2 and RecyclerView ancestors, and an
 * extra byte argument. setItems forwards data to the adapter.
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
import com.prinolix.select.GridSpacingDecoration
import com.util.dp
import com.google.android.flexbox.FlexboxLayoutManager
import com.items.bindItems
import com.alsaren.PagerLockAction
import com.alsaren.RecyclerTouchGate as PagerTouchListener
import com.screen.clampScreenValue
import kotlin.math.abs

class SimpleVodList : RecyclerView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var touchListener: PagerTouchListener? = null
    private val listAdapter by lazy {
        // The cast throws ClassCastException if invoke returns anything other than an
        // ItemTypeAdapter. Because the value is lazy, that happens at the constructor's setAdapter
        // call.
        com.alsaren.StartupTask(2).invoke() as ItemTypeAdapter
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
        setAdapter(listAdapter)

        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addItemDecoration(GridSpacingDecoration(resources.dp(12).toInt()))
        setItemAnimator(null)
    }

    fun setCols(cols: Int) {
        layoutManager = when {
            // Example: -2 gives a horizontal 2-row grid, 3 gives a vertical grid with
            // clampScreenValue(3) spans, 1 gives a vertical list, 0 gives a horizontal list, and
            // -1 falls through to flexbox.
            cols < -1 -> GridLayoutManager(context, abs(cols), LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, context.clampScreenValue(cols))
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }

        // 重置事件拦截器
        touchListener?.let { removeOnItemTouchListener(it) }

        val layoutManager = layoutManager
        // Horizontal grids pass this check too, because GridLayoutManager is a
        // LinearLayoutManager.
        if (layoutManager is LinearLayoutManager && layoutManager.canScrollHorizontally()) {
            // The searches begin at parent, so the view must be attached and this list never
            // matches itself. A missing ancestor ends the method without a new listener.
            val viewPager = generateSequence(parent, ViewParent::getParent).filterIsInstance<ViewPager2>().firstOrNull() ?: return
            val horizonList = generateSequence(parent, ViewParent::getParent).filterIsInstance<RecyclerView>().firstOrNull() ?: return

            val listener = PagerTouchListener(layoutManager, PagerLockAction(viewPager, horizonList, 1), 0.toByte())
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
