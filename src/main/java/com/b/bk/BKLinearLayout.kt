/*
 * Linear layout that uses a rounded gradient drawable as its background and confines its
 * children's drawing to a layer that the drawable masks before the layer is put back.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.brarono.RoundedGradientDrawable

class BKLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {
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
        // This restore ends the layer opened by saveLayer, so it must come after drawClipMask.
        canvas.restore()
    }
}
