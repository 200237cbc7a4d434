/*
 * Draws an optional extra string before and after a single-line main text, each with its own size
 * and color taken from styled attributes. onMeasure first builds a one-line layout for each side
 * string, so the overridden compound paddings already include their widths when the base class
 * measures the main text. onDraw then lets the base class draw the main text and paints each side
 * layout beside its first line, shifted so all baselines line up.
 */
package com.b.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withTranslation
import com.app.R

class CamelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    private val leftPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val rightPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val leftText: String?
    private val rightText: String?
    private var leftLayout: Layout? = null
    private var rightLayout: Layout? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CamelTextView)

        // Default side text size when the attribute is absent is two thirds of the main size, e.g.
        // 42px gives 28px.
        fun ds(ss: Float): Float = ss * 2f / 3f

        val leftTextSize = attributes.getDimension(
            2,
            ds(textSize)
        )
        val leftTextColor = attributes.getColor(
            1,
            currentTextColor
        )

        leftPaint.textAlign = Paint.Align.LEFT
        leftPaint.color = leftTextColor
        leftPaint.textSize = leftTextSize
        // The typeface is copied once here, so a later typeface change on the view does not reach
        // the side strings.
        leftPaint.typeface = paint.typeface

        val rightTextSize =
            attributes.getDimension(5, ds(textSize))
        val rightTextColor = attributes.getColor(
            4,
            currentTextColor
        )

        rightPaint.textAlign = Paint.Align.LEFT
        rightPaint.color = rightTextColor
        rightPaint.textSize = rightTextSize
        rightPaint.typeface = paint.typeface

        leftText = attributes.getString(0)
        rightText = attributes.getString(3)

        attributes.recycle()

        // setSingleLine turns horizontal scrolling on, so it is switched off afterward; the later
        // call wins.
        setSingleLine()
        setHorizontallyScrolling(false)
    }

    // Reserve room for the text drawn beside the main text.
    override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + (leftLayout?.width ?: 0)
    }

    override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + (rightLayout?.width ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val baseline = layout.getLineBaseline(0).toFloat()
        // This is the free height around the main layout, offset by the top and bottom padding
        // difference. For example, height 100, layout height 40 and paddings 10 and 10 give 60,
        // which moves the baseline down 30.
        val paddingTop = height - layout.height + compoundPaddingTop - compoundPaddingBottom
        val textBaseline = baseline + paddingTop / 2f

        leftLayout?.apply {
            // Inside apply, width and getLineBaseline belong to the side layout while layout is
            // the view's main layout. The side text ends where the main line starts, and its
            // baseline meets textBaseline.
            canvas.withTranslation(
                compoundPaddingLeft - width + layout.getLineLeft(0),
                textBaseline - getLineBaseline(0)
            ) {
                draw(canvas)
            }
        }

        rightLayout?.apply {
            // The right text starts at the main line's right edge, pushed over by the full left
            // compound padding.
            val mainLeft = compoundPaddingLeft
            canvas.withTranslation(
                mainLeft + layout.getLineRight(0),
                textBaseline - getLineBaseline(0)
            ) {
                draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // These are built before super.onMeasure because the padding getters read their widths
        // during measurement.
        leftLayout = createLayout(leftLayout, leftText, leftPaint)
        rightLayout = createLayout(rightLayout, rightText, rightPaint)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        @JvmStatic
        private fun createLayout(
            oldLayout: Layout?,
            text: String?,
            paint: TextPaint,
        ): Layout? {
            if (text.isNullOrEmpty()) return null
            // Reusing the layout for the same text avoids rebuilding it on every measure pass.
            if (oldLayout != null && oldLayout.text == text) return oldLayout

            val width = text.let {
                paint.measureText(it as CharSequence, 0, text.length).toInt()
            }
            if (width < 1) return null

            val metrics = BoringLayout.isBoring(text, paint)
            val reuse = metrics != null

            // Only text BoringLayout accepts gets a layout, sized to its measured width so the
            // added padding matches the text. Other text returns null and is not drawn.
            return if (reuse) {
                BoringLayout.make(
                    text, paint,
                    width,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0f,
                    metrics,
                    false,
                )
            } else {
                null
            }
        }
    }
}
