/*
 * Draws a horizontally centred row of rounded bars, one per item, with the bar at currentPosition
 * wider and in its own colour. onMeasure and onDraw compute the same total row width from the size
 * fields, so a change to one formula needs the same change in the other. The fields are plain
 * properties, so after changing them callers must invalidate or request layout themselves.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var currentPosition = 0
    var itemCount = 0

    var defaultColor = context.getColor(android.R.color.darker_gray)
    var selectedColor = context.getColor(android.R.color.holo_blue_light)
    var indicatorHeight = 10f
    var defaultWidth = 30f
    var selectedWidth = 60f
    var indicatorSpacing = 10f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemCount <= 0) return

        // One selected bar plus itemCount - 1 default bars, each with spacing in front. For
        // example, 3 items give 60 + (30 + 10) * 2 = 140. In a 200 px wide view startX is 30, and
        // with position 0 the bars span 30–90, 100–130 and 140–170.
        val totalWidth = selectedWidth + (defaultWidth + indicatorSpacing) * (itemCount - 1)
        val startX = (width - totalWidth) / 2

        var currentX = startX.toFloat()
        val indicatorY = (height - indicatorHeight) / 2

        for (i in 0 until itemCount) {
            paint.color = if (i == currentPosition) selectedColor else defaultColor
            val width = if (i == currentPosition) selectedWidth else defaultWidth
            // A corner radius of half the bar height gives each bar fully rounded ends.
            canvas.drawRoundRect(
                currentX,
                indicatorY,
                currentX + width,
                indicatorY + indicatorHeight,
                indicatorHeight / 2,
                indicatorHeight / 2,
                paint
            )
            currentX += width + indicatorSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no items the size measured by super is kept unchanged.
        if (itemCount > 0) {
            val totalWidth = selectedWidth + (defaultWidth + indicatorSpacing) * (itemCount - 1)
            val desiredHeight = indicatorHeight.toInt()

            // resolveSize applies EXACTLY and AT_MOST specs and uses the truncated desired size
            // only where the spec allows it.
            val measuredWidth = resolveSize(totalWidth.toInt(), widthMeasureSpec)
            val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)

            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
