/*
 * A full-width, 200dp-tall frame holding one centred text line on the primary background colour.
 * Callers fill it through vText, and a 10dp compound-drawable padding spaces any icon they attach
 * from the text.
 */
package com.c.ui.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.app.main.R
import com.util.dpToPx

/**
 * 空数据状态视图
 */
class EmptyStatusView(context: Context) : FrameLayout(context) {

    private val textView: AppCompatTextView
    /**
     * This exposes the private text view so callers can set its text and drawables.
     */
    val vText: AppCompatTextView
        get() = textView

    init {

        // This sets the view's own layout params; a parent may replace them when the view is
        // added.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, resources.dpToPx(200).toInt())
        textView = AppCompatTextView(context)
        textView.textSize = 12f
        textView.gravity = Gravity.CENTER
        textView.setBackgroundResource(R.color.bgPrimary)
        textView.setTextColor(context.getColor(R.color.textSecondary))
        textView.compoundDrawablePadding = textView.resources.dpToPx(10f).toInt()
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

    }
}
