/*
 * A text view that keeps any text set in the layout and otherwise shows a fixed label. It then
 * binds itself as a button for the sb/kefu route.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.adapter.bindKfButton

/** The floating support button of the sb record screens: a tap opens the support screen (sb/kefu). */
class FloatKfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        if (text.isNullOrEmpty()) {
            text = "客服"
        }
        bindKfButton("sb/kefu")
    }
}
