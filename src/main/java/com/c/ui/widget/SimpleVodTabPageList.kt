/*
 * Shows items in a RecyclerView whose layout comes from a column code, and switches an enclosing
 * ViewPager2's input on and off during each gesture. dispatchTouchEvent runs on every event before
 * the normal RecyclerView handling. It turns pager input off on touch down, decides on the first
 * non-zero move whether to keep it off, and turns it back on at up or cancel. The gesture state
 * lives in downX and dragging, which are reset when a gesture ends, and setCols adds no listener
 * of its own.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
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
import com.prinolix.select.GridSpacingDecoration
import kotlin.math.abs

class SimpleVodTabPageList(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    // region Core components

    private val listAdapter by lazy { com.alsaren.StartupTask(5).invoke() as ItemTypeAdapter }
    /**
     * X of the last event that moved; it is refreshed on each non-zero move, so dx measures only
     * the latest step.
     */
    private var downX: Float = 0f
    /**
     * Set by the first non-zero move of a gesture; after that the pager decision is not revisited
     * until up or cancel.
     */
    private var dragging: Boolean = false


    init {
        isClickable = true
        setAdapter(listAdapter)
        setNestedScrollingEnabled(false)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        addItemDecoration(GridSpacingDecoration(12.dpToPx(resources).toInt()))
        itemAnimator = null
    }

    // endregion

    // region Touch handling

    // Keeps the enclosing ViewPager2 from swiping while this list can still
    // scroll horizontally in the drag direction.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Looked up again on every event; with no ViewPager2 ancestor the events go straight to
        // RecyclerView.
        val parent = generateSequence<ViewParent>(parent, ViewParent::getParent)
            .filterIsInstance<ViewPager2>()
            .firstOrNull()
        if (parent != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    // Pager input is off from the very first touch, so the pager cannot start a
                    // swipe before the direction is known.
                    parent.setUserInputEnabled(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    if (dx != 0f) {
                        if (!dragging) {
                            val layoutManager = layoutManager as? LinearLayoutManager
                            // Worked example: 10 items, dragging left, last fully visible item 7
                            // gives 7 < 9, so the list scrolls and the pager stays off. With item
                            // 9 fully visible the pager is switched back on. Vertical lists,
                            // vertical grids and flexbox layouts always give false.
                            val shouldScroll =
                                layoutManager != null && layoutManager.canScrollHorizontally() && when {
                                    dx < 0 -> layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.itemCount - 1
                                    dx > 0 -> layoutManager.findFirstCompletelyVisibleItemPosition() > 0
                                    else -> false
                                }
                            parent.setUserInputEnabled(!shouldScroll)
                        }
                        dragging = true
                        downX = ev.x
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Restores pager input and clears the gesture state, so the next touch down
                    // starts fresh.
                    parent.setUserInputEnabled(true)
                    dragging = false
                    downX = 0f
                }
            }
        }
        // Nothing is consumed here, so the RecyclerView still handles every event, including the
        // moves that scroll it.
        return super.dispatchTouchEvent(ev)
    }

    // endregion

    // region Layout management

    // cols < -1: horizontal grid, cols > 1: vertical grid, 1: vertical list,
    // 0: horizontal list, -1: flexbox
    fun setCols(cols: Int) {

        when {
            // For cols -3 the horizontal grid gets abs(-3) = 3 spans. Cols 3 gets the span count
            // clampScreenValue(3) returns.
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
    }

    fun setItems(items: List<Any>) {
        listAdapter.submitItems(items)
    }

    // endregion

    // region Constants

    companion object {
        const val DEFAULT_MODE = 0
    }

    // endregion
}
