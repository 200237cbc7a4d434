/*
 * Draws a prefix label left of the main text and a suffix label right of it, both single-line and
 * baseline-aligned with it. Each label's width is added to the left or right compound padding, so
 * TextView measures and draws its own text in the space left between them. onMeasure rebuilds the
 * two cached label layouts before TextView measures, so the paddings already include them, and
 * onDraw then paints each label in its padding slot. Only the suffix can change after
 * construction, and changing it goes through another layout pass.
 */
package com.c.ui.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withSave
import com.app.R

class CamelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val primaryText: String?
    private var secondaryText: String? = null
    private val primaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val secondaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Cached label layouts; a null layout adds no padding and is not drawn.
     */
    private var primaryLayout: Layout? = null
    private var secondaryLayout: Layout? = null

    init {
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.CamelTextView)
        val primaryColor = ta.getColor(1, currentTextColor)
        // Label sizes default to two thirds of the main text size, so 24 px main text gives 16 px
        // labels.
        val primarySize = ta.getDimension(2, textSize * 2f / 3f)
        val secondaryColor = ta.getColor(4, currentTextColor)
        val secondarySize = ta.getDimension(5, textSize * 2f / 3f)

        primaryText = ta.getString(0)
        secondaryText = ta.getString(3)
        ta.recycle()

        primaryPaint.apply {
            textAlign = Paint.Align.LEFT
            color = primaryColor
            textSize = primarySize
            typeface = paint.typeface
        }

        secondaryPaint.apply {
            textAlign = Paint.Align.LEFT
            color = secondaryColor
            textSize = secondarySize
            typeface = paint.typeface
        }

        setSingleLine()
        setHorizontallyScrolling(false)
    }

    override fun getCompoundPaddingLeft(): Int {
        // Adding the primary label's width here shifts TextView's own text right by that width,
        // leaving room to draw the label.
        return super.getCompoundPaddingLeft() + (primaryLayout?.width ?: 0)
    }

    override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + (secondaryLayout?.width ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mainText = layout
        // The main line's baseline is shifted by the same vertical offset TextView uses to centre
        // its text, e.g. height 100, layout height 40 and equal paddings give an offset of 30.
        val baseline = mainText.getLineBaseline(0).toFloat() + (height - mainText.height + compoundPaddingTop - compoundPaddingBottom) / 2f

        primaryLayout?.also { layout ->
            canvas.withSave {
                // Subtracting the label width undoes the added padding: with 8 px base padding and
                // a 20 px label, compoundPaddingLeft is 28, so x = 8 plus the line's left offset.
                translate(compoundPaddingLeft - layout.width + mainText.getLineLeft(0), baseline - layout.getLineBaseline(0))
                layout.draw(canvas)
            }
        }

        secondaryLayout?.also { layout ->
            canvas.withSave {
                // The secondary label starts at the main line's right edge offset by the enlarged
                // left padding, because the line's coordinates are relative to the layout, which
                // starts after that padding.
                translate(compoundPaddingLeft + mainText.getLineRight(0), baseline - layout.getLineBaseline(0))
                layout.draw(canvas)
            }
        }
    }

    fun setSecondaryText(secondaryText: String?) {
        this.secondaryText = secondaryText
        // requestLayout reruns onMeasure, which rebuilds this layout and so changes the right
        // padding.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Layouts are built before super.onMeasure so the padding getters already include the
        // labels when TextView measures.
        primaryLayout = createLayout(primaryLayout, primaryText, primaryPaint)
        secondaryLayout = createLayout(secondaryLayout, secondaryText, secondaryPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private fun createLayout(layout: Layout?, text: String?, paint: TextPaint): Layout? {
            if (text.isNullOrEmpty()) return null
            // Reuse compares only the text, because each label always uses the same paint.
            if (layout != null && layout.text == text) return layout
            val width = paint.measureText(text, 0, text.length).toInt()
            if (width < 1) return null
            // Text that is not boring, for example text needing complex layout, yields null, so
            // that label is neither padded nor drawn.
            return BoringLayout.isBoring(text, paint)?.let {
                BoringLayout.make(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, it, false)
            }
        }
    }
}
