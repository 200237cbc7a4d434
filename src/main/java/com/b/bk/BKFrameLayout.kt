/*
 * Frame layout with a rounded gradient drawable as its background; its children are drawn into an
 * offscreen layer that the drawable then masks.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brarono.RoundedGradientDrawable

class BKFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val shapeDrawable = RoundedGradientDrawable(context, attrs!!)
    val bk: RoundedGradientDrawable get() = shapeDrawable

    init {
        background = shapeDrawable
    }

    // Children are drawn into a layer so the drawable can mask them afterwards.
    override fun dispatchDraw(canvas: Canvas) {
        shapeDrawable.run {
            canvas.saveLayer(RectF(bounds), null);
            super.dispatchDraw(canvas)
            drawClipMask(canvas)
        }
        // Restoring after the mask puts the masked layer back onto the canvas, and it pairs with
        // the saveLayer call above.
        canvas.restore()
    }
}
