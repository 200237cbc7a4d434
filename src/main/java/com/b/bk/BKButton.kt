/*
 * Draws a text button over a rounded gradient drawable, with an optional square icon beside its
 * text. Icon, size, gap and side come from styled attributes. The padding overrides widen one side
 * by the icon width plus the gap, so the text stays clear of the icon, and onDraw then places the
 * icon against the first text line.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zalroren.R
import com.brarono.RoundedGradientDrawable

class BKButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Construction requires non-null attrs, since the drawable is built from them with attrs!!.
     */
    private val shapeDrawable = RoundedGradientDrawable(context, attrs!!)
    val bk: RoundedGradientDrawable get() = shapeDrawable
    var icon: Drawable? = null
    private val iconSize: Int
    private val iconPadding: Int
    private val iconGravity: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BKButton)
        icon = array.getDrawable(0)
        iconSize = array.getDimensionPixelSize(3, 0)
        iconPadding = array.getDimensionPixelSize(1, 0)
        iconGravity = array.getInt(2, 0)
        array.recycle()
        // With a size of 0 no bounds are set here, so the icon keeps whatever bounds it already
        // had.
        if (icon != null && iconSize > 0)
            icon!!.setBounds(0, 0, iconSize, iconSize)
        gravity = Gravity.CENTER
        background = shapeDrawable
    }

    override fun getCompoundPaddingLeft(): Int {
        if (icon == null)
            return super.getCompoundPaddingLeft()
        // Side 0 reserves space on the left: a 24 px icon with an 8 px gap adds 32 px.
        return if (iconGravity == 0)
            super.getCompoundPaddingLeft() + icon!!.bounds.width() + iconPadding
        else
            super.getCompoundPaddingLeft()
    }

    override fun getCompoundPaddingRight(): Int {
        if (icon == null)
            return super.getCompoundPaddingRight()
        return if (iconGravity == 1)
            super.getCompoundPaddingRight() + icon!!.bounds.width() + iconPadding
        else
            super.getCompoundPaddingRight()
    }

    // Places the icon beside the first text line, centering icon and text together.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = icon?.bounds ?: return
        val textWidth = layout.getLineWidth(0).toInt() + iconPadding + bounds.width()
        val left = super.getCompoundPaddingLeft()
        // This is the centre of the content area between the base paddings, which leave out the
        // icon space. Example: a width of 200 with paddings of 10 gives 100; a 60 px line, 8 px
        // gap and 24 px icon make a 92 px block, so a left icon starts at 54.
        val span = (width - super.getCompoundPaddingLeft() - super.getCompoundPaddingRight()) / 2 + left
        if (iconGravity == 0)
            bounds.offsetTo(span - textWidth / 2, (height - bounds.height() + compoundPaddingTop - compoundPaddingBottom) / 2)
        else
            bounds.offsetTo(span + textWidth / 2 - bounds.width(), (height - bounds.height() + compoundPaddingTop - compoundPaddingBottom) / 2)
        icon!!.bounds = bounds
        icon!!.draw(canvas)
    }

    fun setButtonIcon(@DrawableRes iconResId: Int) {
        // A resource id of 0 leaves the current icon unchanged.
        if (iconResId != 0) {
            icon = context.getDrawable(iconResId)
            if (icon != null)
                if (iconSize > 0) {
                    icon!!.setBounds(0, 0, iconSize, iconSize)
                }
        }
    }
}
