/*
 * Shows items in a RecyclerView whose layout comes from a column code. For horizontal layouts
 * inside a ViewPager2, it adds a touch gate built from the layout manager and a pager helper, so
 * swipes are shared between the list and the pager. The adapter is created lazily and set in init,
 * and setItems forwards data to it.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemTypeAdapter
import com.items.bindItems as submitItems
import com.screen.clampScreenValue
import com.util.dpToPx
import com.google.android.flexbox.FlexboxLayoutManager
import com.alsaren.RecyclerTouchGate as NestedScrollTouchListener
import com.alsaren.PagerInputToggle as PagerHelper
import com.prinolix.select.GridSpacingDecoration
import kotlin.math.abs

class SimpleVodProList(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    /**
     * Gate added by the last horizontal setCols call, kept so that the next call can remove it.
     */
    private var touchListener: NestedScrollTouchListener? = null

    private val listAdapter by lazy { com.alsaren.StartupTask(4).invoke() as ItemTypeAdapter }

    init {
        isClickable = true
        setAdapter(listAdapter)
        setNestedScrollingEnabled(false)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        addItemDecoration(GridSpacingDecoration(12.dpToPx(resources).toInt()))
        itemAnimator = null
    }

    // cols < -1: horizontal grid, cols > 1: vertical grid, 1: vertical list,
    // 0: horizontal list, -1: flexbox
    fun setCols(cols: Int) {

        when {
            // For cols -3 the horizontal grid gets abs(-3) = 3 spans, while cols 3 gets whatever
            // span count clampScreenValue(3) returns.
            cols < -1 -> layoutManager =
                GridLayoutManager(context, abs(cols), GridLayoutManager.HORIZONTAL, false)

            cols > 1 -> layoutManager =
                GridLayoutManager(context, context.clampScreenValue(cols))

            cols == 1 -> layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            cols == 0 -> layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            else -> layoutManager = FlexboxLayoutManager(context)
        }
        // Drop the previous gate first, otherwise every setCols call would stack one more listener
        // on the list.
        touchListener?.let { removeOnItemTouchListener(it) }

        // GridLayoutManager extends LinearLayoutManager, so both horizontal modes (0 and below -1)
        // pass, while FlexboxLayoutManager casts to null and takes the else branch.
        val layoutManager = (layoutManager as? LinearLayoutManager)
        if (layoutManager?.canScrollHorizontally() == true) {
            // Walks up the parent chain to the nearest ViewPager2; with none, for example before
            // the view is attached, the method returns and adds no gate.
            val viewPager = generateSequence<ViewParent>(parent, ViewParent::getParent)
                .filterIsInstance<ViewPager2>()
                .firstOrNull() ?: return

            val helper = PagerHelper(viewPager)
            val listener = NestedScrollTouchListener(layoutManager, helper).also {
                touchListener = it
            }
            addOnItemTouchListener(listener)
        } else {
            touchListener = null
        }
    }

    fun setItems(items: List<Any>) {
        listAdapter.submitItems(items)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
