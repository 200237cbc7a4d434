/*
 * Builds its children in code: a 50 dp tall frame whose inner frame stacks a 1 px divider under a
 * label, plus a 24 dp spinner over both that starts hidden.
 */
package com.c.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.app.main.R
import com.util.dpToPx

/**
 * Footer of a paged list: a thin line with a text over its middle (end of list, or tap to
 * reload), or a spinner while the next page loads. LoadMoreStateProvider shows one or the other.
 */
class CustomLoadMoreLineView(context: Context) : FrameLayout(context) {

    /** Holds the line and the text. */
    val vFrameLayout: FrameLayout = FrameLayout(context)
    val vLine: View = View(context)
    val vText: AppCompatTextView = AppCompatTextView(context)
    val vLoading: ProgressBar = ProgressBar(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, resources.dpToPx(50).toInt())

        vLine.setBackgroundColor(context.getColor(R.color.textSecondary))
        val lineMargin = resources.dpToPx(30).toInt()
        // 1 px high and centred vertically, with 30 dp left and right margins, so the line stops
        // short of both edges.
        vFrameLayout.addView(vLine, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.CENTER).apply {
            leftMargin = lineMargin
            rightMargin = lineMargin
        })

        vText.textSize = 12f
        vText.gravity = Gravity.CENTER
        vText.setTextColor(context.getColor(R.color.textSecondary))
        // The text sits on the page colour so the line looks broken where the text is.
        vText.setBackgroundResource(R.color.bgPrimary)
        // 10 dp on each side widens the gap that the label cuts in the line.
        val textPadding = resources.dpToPx(10).toInt()
        vText.setPadding(textPadding, 0, textPadding, 0)
        // Added after the line, so it is drawn over it and hides the line's middle.
        vFrameLayout.addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        addView(vFrameLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        vLoading.isIndeterminate = true
        val loadingSize = resources.dpToPx(24).toInt()
        // Added last, so it draws over the text frame when both are visible.
        addView(vLoading, LayoutParams(loadingSize, loadingSize, Gravity.CENTER))
        vLoading.visibility = View.GONE
    }
}
