/*
 * Draws evenly spaced tick marks over a seek bar. Ticks left of the thumb use the progress tint,
 * ticks right of it use the progress background tint, and ticks under the thumb are not drawn.
 * Each of the three setters stores its value and calls postInvalidate, which may be called off the
 * UI thread, so the ticks are redrawn with the new setting.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.util.dpToPx

class RulerSeekVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            strokeJoin = Paint.Join.ROUND
        }

    var rulerCount: Int = 10
        set(value) {
            field = value
            postInvalidate()
        }



    var rulerWidth: Float = resources.dpToPx(1f)
        set(value) {
            field = value
            postInvalidate()
        }

    var rulerHeight: Int = resources.dpToPx(10).toInt()
        set(value) {
            field = value
            postInvalidate()
        }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width<=0||rulerCount<=0){
            return
        }
        // When no tint list is set, each colour falls back to -1.
        val leftColor = progressTintList?.defaultColor ?: -1
        val rightColor = progressBackgroundTintList?.defaultColor ?: -1
        // Each tick is a rectangle rulerHeight tall, centred vertically, and rulerWidth wide,
        // centred on its x position.
        val tickTop = (this.height - rulerHeight) / 2F
        val tickBottom = tickTop + rulerHeight
        val halfWidth = rulerWidth / 2F
        val thumbBounds = thumb.bounds

        // The content width is split into rulerCount - 1 gaps. For example, 300 px of content with
        // 10 ticks gives gaps of about 33.3 px: the first tick sits at paddingLeft and the last at
        // the right content edge.
        val valueWidth = (width - paddingLeft - paddingRight).toFloat() / (rulerCount - 1).toFloat()

        // Exclusive range: index stops at the last evenly spaced tick.
        for (index in 0 until rulerCount) {
            val tickX = valueWidth * index
            // A tick whose x lies within the thumb's left and right bounds matches neither branch,
            // so it is not drawn.
            if (tickX < thumbBounds.left) {
                paint.color = leftColor
                canvas.drawRect(tickX + paddingLeft - halfWidth, tickTop,
                    tickX + paddingLeft + halfWidth, tickBottom, paint)
            } else if (tickX > thumbBounds.right) {
                paint.color = rightColor
                canvas.drawRect(tickX + paddingLeft - halfWidth, tickTop,
                    tickX + paddingLeft + halfWidth, tickBottom, paint)
            }
        }
    }
}
