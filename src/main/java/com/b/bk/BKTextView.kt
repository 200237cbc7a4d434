/*
 * Text view with a rounded gradient drawable as its background, plus setters that replace the
 * drawable's fill and stroke colour lists and repaint it.
 */
package com.b.bk

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brarono.RoundedGradientDrawable

class BKTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    private val shapeDrawable = RoundedGradientDrawable(context, attrs!!)
    val bk: RoundedGradientDrawable get() = shapeDrawable
    init {
        background = shapeDrawable
    }

    fun setSolidColor(colors:ColorStateList){
        shapeDrawable.apply {
            fillColors=colors
            // The paint takes the list's default colour at once, whatever state the drawable is
            // in.
            fillPaint.color=colors.defaultColor
            invalidateSelf()
        }
    }
    fun setStrokeColor(colors:ColorStateList){
        shapeDrawable.apply {
            strokeColors=colors
            // The colour is chosen for the drawable's current state, falling back to the default,
            // and is reapplied with the existing width and dashes.
            val color=colors.getColorForState(state,colors.defaultColor)
            configureStroke(strokeWidth,color,dashOn,dashOff)
            invalidateSelf()
        }
    }
}
