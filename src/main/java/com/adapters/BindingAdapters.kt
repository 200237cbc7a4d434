package com.adapters

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

/** Spaces the children of the row gap pixels apart (an empty divider between each two). */
fun setGap(view: LinearLayout, gap: Float) {
    // Fractions are dropped: a gap of 12.7 gives 12-pixel empty dividers, used as their height
    // too, so vertical rows are spaced as well.
    val size = gap.toInt()
    view.dividerDrawable = GradientDrawable().apply { setSize(size, size) }
    view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}
