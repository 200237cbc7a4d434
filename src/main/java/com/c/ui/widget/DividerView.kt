/*
 * Draws one dashed line through the centre of the view: horizontal when the orientation attribute
 * is 0, vertical for any other value. Dash length, gap, thickness, colour and orientation are read
 * once from styled attributes at construction. After that, only setBgColor changes the line's
 * colour.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanlarix.ResourceIds

class DividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val paint: Paint
    private val orientation: Int

    init {
        //获取属性值
        val ta = context.theme.obtainStyledAttributes(attrs, ResourceIds.dividerView, 0, 0)
        val dashWidth: Int
        val dashGap: Int
        val dashThickness: Int
        val dashColor: Int
        try {
            // The defaults are raw pixels: a 5px dash, a 5px gap and a 3px stroke.
            dashWidth = ta.getDimensionPixelSize(0, 5)
            dashGap = ta.getDimensionPixelSize(1, 5)
            dashThickness = ta.getDimensionPixelSize(2, 3)
            dashColor = ta.getColor(3, Color.BLACK)
            orientation = ta.getInt(4, 0);
        } finally {
            // Running in finally releases the typed array even if a getter throws.
            ta.recycle()
        }
        //设置画笔
        paint = Paint()
        // 设置抗锯齿
        paint.isAntiAlias = true
        //轮廓样式
        paint.color = dashColor
        // STROKE style makes drawLine use the stroke width as the line's thickness.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dashThickness.toFloat()
        //设置路径样式
        paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), dashGap.toFloat()), 0f)
    }


    override fun onDraw(canvas: Canvas) {
        //绘制虚线
        when (orientation) {
            0 -> {
                // The line runs along the vertical midpoint. For a 10px-tall view it sits at y = 5
                // across the full width, and the stroke straddles that y.
                val mCenterY: Float = height * 0.5f
                canvas.drawLine(0f, mCenterY, width.toFloat(), mCenterY, paint)
            }
            else -> {
                val mCenterX: Float = width * 0.5f
                canvas.drawLine(mCenterX, 0f, mCenterX, height.toFloat(), paint)
            }
        }
    }

    /**
     * This changes the dash colour of the line and redraws it; the view's background is left
     * alone.
     */
    fun setBgColor(color: Int) {
        paint.color = color
        invalidate()
    }

}
