/*
 * Offsets only the bottom edge, and reads the adapter's count each time, so added rows change
 * which row is last.
 */
package com.history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space pixels under every row of the history list but the last. */
class SpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 rows, last is 4: positions 0 to 3 get space, while position 4 and NO_POSITION
        // (-1) get 0. With no adapter, last is -1 and no row gets space.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position in 0 until last) space else 0
    }
}
