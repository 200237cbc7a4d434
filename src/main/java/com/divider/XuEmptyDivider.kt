/*
 * getItemOffsets reserves a gap of the thickness above or below a row and onDraw paints a
 * rectangle into it, both deciding through hasLineAbove and hasLineBelow. setDivider must run
 * first; until then the thickness is 0, so no gap is reserved and nothing is drawn.
 */
package com.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line under the rows of a vertical list, [inset] px in from the start and [edge] px in from the
 * end. [flags] chooses where lines go: [SHOW_BEFORE_FIRST] above the first row, [SHOW_BETWEEN]
 * between rows, [SHOW_AFTER_LAST] under the last row.
 */
open class XuEmptyDivider(private val flags: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thickness = 0f

    var inset = 0f
    var edge = 0f

    fun setDivider(thickness: Float, color: Int) {
        this.thickness = thickness
        paint.color = color
    }

    private fun hasLineAbove(position: Int) = position == 0 && flags and SHOW_BEFORE_FIRST != 0

    /**
     * The last row checks only SHOW_AFTER_LAST: flags 4 gives no line under it, flags 6 does.
     */
    private fun hasLineBelow(position: Int, count: Int) =
        if (position == count - 1) flags and SHOW_AFTER_LAST != 0 else flags and SHOW_BETWEEN != 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // toInt drops the fraction, so a thickness of 2.7 reserves 2 px.
        val size = thickness.toInt()
        // All four sides are set on each call, so a row that moves out of first or last place
        // loses its old gap.
        outRect.set(0, if (hasLineAbove(position)) size else 0, 0, if (hasLineBelow(position, state.itemCount)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (thickness <= 0f) return
        // In right-to-left layouts the start side is on the right, so inset and edge swap sides.
        // Example: inset 16 in RTL gives right = width - paddingRight - 16.
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) edge else inset
        val right = parent.width - parent.paddingRight - if (rtl) inset else edge
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (hasLineAbove(position)) {
                c.drawRect(left, child.top - thickness, right, child.top.toFloat(), paint)
            }
            if (hasLineBelow(position, state.itemCount)) {
                c.drawRect(left, child.bottom.toFloat(), right, child.bottom + thickness, paint)
            }
        }
    }

    companion object {
        const val SHOW_BEFORE_FIRST = 1
        const val SHOW_AFTER_LAST = 2
        const val SHOW_BETWEEN = 4
    }
}
