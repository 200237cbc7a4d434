/*
 * An item decoration that attaches itself and its scroll listener when it is built, so
 * constructing it is enough. onDrawOver paints only from the public geometry fields and state,
 * which it never computes itself, and it treats verticalThumbY and horizontalThumbX as thumb
 * centres.
 */
package com.scrollbar

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.velvinia.callbacks.VodScrollListener

/**
 * Scrollbar thumbs drawn over a list. On each scroll, VodScrollListener (kind 9) works out whether
 * the list scrolls each way and where the thumbs sit; state 0 hides the thumbs, 1 shows them.
 */
class ScrollbarController(
    val recyclerView: RecyclerView,
    /** The shortest list side, in px, that still gets a thumb. */
    val minThumb: Int,
    private val thumbThickness: Int,
    thumbColor: Int,
) : RecyclerView.ItemDecoration() {
    var viewWidth = 0
    var viewHeight = 0
    var verticalScrollable = false
    var horizontalScrollable = false
    var verticalThumbY = 0
    var verticalThumbHeight = 0
    var horizontalThumbX = 0
    var horizontalThumbWidth = 0
    private var currentState = 0
    val state: Int get() = currentState
    private val paint = Paint().apply { color = thumbColor }

    init {
        recyclerView.addItemDecoration(this)
        recyclerView.addOnScrollListener(VodScrollListener(this, 9))
    }

    /**
     * Invalidating the list asks for a redraw, so the new state shows on the next frame.
     */
    fun setState(state: Int) {
        currentState = state
        recyclerView.invalidate()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A new list size hides the thumbs until the next scroll places them again.
        if (viewWidth != parent.width || viewHeight != parent.height) {
            viewWidth = parent.width
            viewHeight = parent.height
            currentState = 0
            // Returning skips this frame, because the stored thumb geometry belongs to the old
            // size.
            return
        }
        if (currentState == 0) return
        if (verticalScrollable) {
            // verticalThumbY 300 with height 80 gives a rect from 260 to 340, thumbThickness wide
            // along the right edge.
            val top = (verticalThumbY - verticalThumbHeight / 2).toFloat()
            canvas.drawRect((viewWidth - thumbThickness).toFloat(), top, viewWidth.toFloat(), top + verticalThumbHeight, paint)
        }
        if (horizontalScrollable) {
            val left = (horizontalThumbX - horizontalThumbWidth / 2).toFloat()
            // The horizontal thumb centres on horizontalThumbX along the bottom edge and is
            // thumbThickness tall.
            canvas.drawRect(left, (viewHeight - thumbThickness).toFloat(), left + horizontalThumbWidth, viewHeight.toFloat(), paint)
        }
    }
}
