/*
 * Reserves room under or above list rows in getItemOffsets and paints a filled rectangle of the
 * set thickness into that room in onDraw, both deciding per row through the same lineAbove and
 * lineBelow checks. Thickness and colour come from setDivider, the insets from marginStart and
 * marginEnd or their many aliases.
 */
package com.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line between the rows of a vertical list. flags picks where lines go: FLAG_START above the
 * first row, FLAG_END below the last one, FLAG_MIDDLE between rows (4 = between only, 6 = between
 * and after the last). The line is inset by marginStart/marginEnd from the list's edges.
 */
class DividerDecoration(private val flags: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stays 0 until setDivider is called, which leaves every offset at 0 and makes onDraw return
     * at once.
     */
    private var height = 0f

    var marginStart = 0f
    var marginEnd = 0f

    /**
     * This and the properties below are other names for the same two fields, so whichever is set
     * last decides the inset.
     */
    var startMargin: Float
        get() = marginStart
        set(value) { marginStart = value }
    var endMargin: Float
        get() = marginEnd
        set(value) { marginEnd = value }
    var startInset: Float
        get() = marginStart
        set(value) { marginStart = value }
    var endInset: Float
        get() = marginEnd
        set(value) { marginEnd = value }
    var startPadding: Float
        get() = marginStart
        set(value) { marginStart = value }
    var endPadding: Float
        get() = marginEnd
        set(value) { marginEnd = value }
    /** The thread comment list's names: the line's start inset and its end inset. */
    var dividerColor: Float
        get() = marginStart
        set(value) { marginStart = value }
    var offset: Float
        get() = marginEnd
        set(value) { marginEnd = value }

    /** Line thickness in pixels and its colour. */
    fun setDivider(height: Float, color: Int) {
        this.height = height
        paint.color = color
    }

    fun setLine(height: Float, color: Int) = setDivider(height, color)

    private fun lineAbove(position: Int) = position == 0 && flags and FLAG_START != 0

    /**
     * The last row looks only at FLAG_END: with 3 rows and flags 4, rows 0 and 1 get a line below
     * and row 2 none; with flags 6 row 2 gets one too.
     */
    private fun lineBelow(position: Int, count: Int) =
        if (position == count - 1) flags and FLAG_END != 0 else flags and FLAG_MIDDLE != 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Rounds up so the reserved gap is never thinner than the drawn line: a thickness of 0.5
        // reserves 1 px.
        val size = Math.ceil(height.toDouble()).toInt()
        if (lineAbove(position)) outRect.top = size
        if (lineBelow(position, state.itemCount)) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (height <= 0f) return
        val left = parent.paddingLeft + marginStart
        val right = parent.width - parent.paddingRight - marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // Adds translationY so lines move with rows while they animate.
            val top = child.top + child.translationY
            val bottom = child.bottom + child.translationY
            // The line above the first row is drawn in the top gap reserved by getItemOffsets,
            // just above the row's own top.
            if (lineAbove(position)) c.drawRect(left, top - height, right, top, paint)
            if (lineBelow(position, state.itemCount)) c.drawRect(left, bottom, right, bottom + height, paint)
        }
    }

    companion object {
        const val FLAG_START = 1
        const val FLAG_END = 2
        const val FLAG_MIDDLE = 4
    }
}
