/*
 * Adds a 15dp top gap, converted to pixels once from the fragment's resources, above items laid
 * out by a StaggeredGridLayoutManager; other layout managers get no offset.
 */
package com.bradanix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.util.dpToPx

// 自定义 ItemDecoration 用于处理 item 的间距调整
internal class GridSpacingDecoration(fragment: ThreadListFragment) : RecyclerView.ItemDecoration() {

    private val spacing = dpToPx(fragment.resources, 15).toInt() // 间距
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            val position = parent.getChildAdapterPosition(view)
            val spanCount = layoutManager.spanCount
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

            // With 2 spans, positions 0 and 1 get no gap and position 2 onward do; a view with no
            // adapter position (-1) also falls below spanCount.
            if (position >= spanCount) {
                // 第二行及之后的 item 添加上方间距
                outRect.top = spacing
            }

        }
    }
}
