/*
 * Shows the main text as a single line at the end side and paints two extra strings, stacked top
 * and bottom, at the start side. onMeasure measures the main text first and gives both strings the
 * width it leaves. Unless the height is exact, it then raises the measured height so the stack
 * fits. onDraw centers the stack vertically at the left compound padding. The padding getters
 * count each side drawable plus its own gap, and RTL changes and later horizontal scrolling
 * changes are ignored.
 */
package com.b.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withTranslation
import com.app.R

class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    private val topPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bottomPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val bottomText: String?

    private val spacing: Int

    private val topText: String?

    private val startPadding: Int
    private val endPadding: Int

    private var topLayout: Layout? = null
    private var bottomLayout: Layout? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ThreeTextView)

        val bottomTextColor = attributes.getColor(
            1,
            0xFF999999.toInt(),
        )
        val bottomTextSize = attributes.getDimension(
            2,
            textSize,
        )

        bottomText = attributes.getString(0)
        // This gap between the two strings is used only when both have height.
        spacing = attributes.getDimensionPixelSize(5, 0)

        val topTextColor = attributes.getColor(
            8,
            0xFF333333.toInt(),
        )
        val topTextSize =
            attributes.getDimension(
                9,
                resources.displayMetrics.density * 16f,
            )

        val topFontFamily = attributes.getString(6)
        topText = attributes.getString(7)

        startPadding = attributes.getDimensionPixelSize(3, 0)
        endPadding = attributes.getDimensionPixelSize(4, 0)

        attributes.recycle()

        topPaint.textAlign = Paint.Align.LEFT
        topPaint.color = topTextColor
        topPaint.textSize = topTextSize
        // A null family name gives the default family.
        topPaint.typeface = Typeface.create(topFontFamily, Typeface.NORMAL)

        bottomPaint.textAlign = Paint.Align.LEFT
        bottomPaint.color = bottomTextColor
        bottomPaint.textSize = bottomTextSize

        // End alignment keeps the main text at the end side, leaving the start side free for the
        // stack.
        textAlignment = TEXT_ALIGNMENT_TEXT_END
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine()
        // The base method is called directly because the override below does nothing; without it,
        // setSingleLine would leave horizontal scrolling on.
        super.setHorizontallyScrolling(false)
    }

    override fun setHorizontallyScrolling(whether: Boolean) {
    }

    // Only the drawable and its extra gap are added to the plain padding.
    override fun getCompoundPaddingLeft(): Int {
        // The base result is discarded. compoundDrawables is ordered left, top, right, bottom, and
        // the view's drawable padding setting is not counted.
        super.getCompoundPaddingLeft()
        return compoundDrawables[0]?.let {
            paddingLeft + it.intrinsicWidth + startPadding
        } ?: paddingLeft
    }

    override fun getCompoundPaddingRight(): Int {
        return compoundDrawables[2]?.let {
            paddingRight + it.intrinsicWidth + endPadding
        } ?: paddingRight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = topLayout?.height ?: 0
        val bottom = bottomLayout?.height ?: 0
        val space = if (top > 0 && bottom > 0) spacing else 0

        val left = compoundPaddingLeft.toFloat()
        // This is the stack's top edge, since Layout.draw starts at the layout's top. For example,
        // height 120, heights 40 and 30 and spacing 10 give 20, and the bottom string then starts
        // at 70.
        var baseline = (height - top - bottom - space) / 2f

        topLayout
            ?.let { canvas.withTranslation(left, baseline) { it.draw(canvas) } }

        baseline += top + space

        bottomLayout
            ?.let { canvas.withTranslation(left, baseline) { it.draw(canvas) } }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maximumWidth =
            View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight

        // This is the width left for the stack beside the main line, e.g. spec 400, paddings 16
        // and 16 and a 100px line give 268. A width under 1 yields no layouts.
        val width = maximumWidth - layout.getLineWidth(0).toInt()
        topLayout = createLayout(topLayout, topText, topPaint, width)
        bottomLayout = createLayout(bottomLayout, bottomText, bottomPaint, width)

        if (topLayout == null && bottomLayout == null) return

        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        // An exact height is kept as measured; otherwise the height grows to fit the taller of the
        // stack and the main text.
        if (mode == View.MeasureSpec.EXACTLY) return

        val top = topLayout?.height ?: 0
        val bottom = bottomLayout?.height ?: 0
        val space = if (top > 0 && bottom > 0) spacing else 0

        val paddingHeight = compoundPaddingTop + compoundPaddingBottom
        // For example, paddings 8 and 8 with heights 40, 10 and 30 against a 20px main layout give
        // 96.
        val expectedHeight =
            paddingHeight + (top + space + bottom).coerceAtLeast(layout.height)

        setMeasuredDimension(
            measuredWidth,
            measuredHeight.coerceAtLeast(expectedHeight),
        )
    }

    /**
     * Disallow RTL
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
    }

    companion object {
        private fun createLayout(
            oldLayout: Layout?,
            text: String?,
            paint: TextPaint,
            maximumWidth: Int,
        ): Layout? {
            if (text.isNullOrEmpty()) return null
            // The cache also compares width, because a different width can change how the text
            // wraps.
            if (oldLayout != null && oldLayout.text == text && oldLayout.width == maximumWidth) return oldLayout

            if (maximumWidth < 1) return null

            val metrics = BoringLayout.isBoring(text, paint)
            // Boring text narrower than the limit stays on one line. Anything else goes to a
            // StaticLayout that wraps at maximumWidth and can span several lines, raising the
            // stack's height.
            val reuse = metrics?.let { metrics.width < maximumWidth } == true

            return if (reuse) {
                BoringLayout.make(
                    text, paint,
                    maximumWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, 0f,
                    metrics,
                    false,
                )
            } else {
                StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length,
                    paint,
                    maximumWidth,
                )
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
                    .build()
            }
        }
    }
}
