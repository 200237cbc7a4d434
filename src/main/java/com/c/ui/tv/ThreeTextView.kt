/*
 * Draws a two-line stack, a title over a subtitle, at the start of the view, while TextView's own
 * single line is aligned to the end. onMeasure first lets TextView measure and lay out its line,
 * then gives both stacked layouts the width that line leaves free. When the height is not fixed,
 * it grows the view to fit the stack. Compound padding is recomputed from the view padding, each
 * drawable's intrinsic width and this view's own drawable gaps. onDraw centres the stack
 * vertically at the left padding edge. Layouts are cached and rebuilt only when their text or
 * width changes.
 */
package com.c.ui.tv

import android.content.Context
import android.content.res.TypedArray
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
import androidx.core.graphics.withSave
import com.app.R
import kotlin.math.max

class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * The title is read from attribute index 7 and can be replaced through setTitle; the subtitle
     * from index 0 is fixed.
     */
    private var primaryText: CharSequence?

    /** Sets the main (left) text; the caller asks for a new layout, which measures it. */
    fun setTitle(text: CharSequence?) {
        primaryText = text
    }

    private val secondaryText: String?
    
    private val primaryPaint: TextPaint
    private val secondaryPaint: TextPaint
    private var primaryLayout: Layout? = null
    private var secondaryLayout: Layout? = null
    /**
     * Vertical space between title and subtitle, applied only when both have a non-zero height.
     */
    private val lineGap: Int
    /**
     * Gaps between a side drawable and the content, used in place of TextView's own drawable
     * padding.
     */
    private val drawablePaddingLeft: Int
    private val drawablePaddingRight: Int

    init {
        val ta: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ThreeTextView)
        val secondaryColor = ta.getColor(1, 0xff999999.toInt())
        val secondaryTextSize = ta.getDimension(2, textSize)
        secondaryText = ta.getString(0)
        lineGap = ta.getDimensionPixelSize(5, 0)
        
        val primaryColor = ta.getColor(8, 0xff333333.toInt())
        // The title size defaults to 16 dp in pixels, e.g. 32 px at density 2.
        val primaryTextSize = ta.getDimension(9, 16f * getResources().getDisplayMetrics().density)
        val primaryTypeface = ta.getString(6)
        primaryText = ta.getString(7)
        
        drawablePaddingLeft = ta.getDimensionPixelSize(3, 0)
        drawablePaddingRight = ta.getDimensionPixelSize(4, 0)
        ta.recycle()
        
        // Initialize Primary Paint
        primaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        primaryPaint.textAlign = Paint.Align.LEFT
        primaryPaint.color = primaryColor
        primaryPaint.textSize = primaryTextSize
        // The value "bold", in any letter case, selects bold sans-serif; any other value is passed
        // as a family name with normal style.
        if (primaryTypeface != null && primaryTypeface.equals("bold", false)) {
            primaryPaint.typeface = Typeface.create("sans-serif", Typeface.BOLD)
        } else {
            primaryPaint.typeface = Typeface.create(primaryTypeface, Typeface.NORMAL)
        }
        
        // Initialize Secondary Paint
        secondaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        secondaryPaint.textAlign = Paint.Align.LEFT
        secondaryPaint.color = secondaryColor
        secondaryPaint.textSize = secondaryTextSize
        
        // End alignment pushes TextView's own text away from the start, where the stack is drawn.
        setTextAlignment(TEXT_ALIGNMENT_TEXT_END)
        setGravity(Gravity.CENTER_VERTICAL)
        
        setSingleLine()
        // The superclass method is called directly because this class's override drops every call.
        super.setHorizontallyScrolling(false)
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        // Layout direction changes are ignored.
    }

    override fun setHorizontallyScrolling(whether: Boolean) {
        // Calls from outside are ignored.
    }

    override fun getCompoundPaddingLeft(): Int {
        super.getCompoundPaddingLeft()
        // With no left drawable only the plain padding counts; otherwise the drawable width and
        // drawablePaddingLeft are added.
        val dr = compoundDrawables[0] ?: return paddingLeft
        return paddingLeft + dr.intrinsicWidth + drawablePaddingLeft
    }

    override fun getCompoundPaddingRight(): Int {
        val dr = compoundDrawables[2] ?: return paddingRight
        return paddingRight + dr.intrinsicWidth + drawablePaddingRight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val primaryHeight = primaryLayout?.height ?: 0
        val secondaryHeight = secondaryLayout?.height ?: 0
        // The gap is skipped when either part is missing, so a single part is centred alone.
        val gap = if (primaryHeight > 0 && secondaryHeight > 0) lineGap else 0
        val drawableLeft = compoundPaddingLeft.toFloat()
        // The stack is centred in the whole view height, e.g. height 100 with 40 + 8 + 30 gives a
        // top of 11.
        val top = (height - primaryHeight - secondaryHeight - gap) / 2f

        primaryLayout?.let { layout ->
            canvas.withSave {
                translate(drawableLeft, top)
                layout.draw(canvas)
            }
        }

        secondaryLayout?.let { layout ->
            canvas.withSave {
                translate(drawableLeft, top + primaryHeight + gap)
                layout.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so getLayout() returns TextView's measured line and
        // measuredWidth and measuredHeight are set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        val TwoMinimumLine = getLayout()
        val primaryTextWidth = TwoMinimumLine.getLineWidth(0).toInt()
        // Example: a spec of 300 with paddings 16 and 16 leaves 268, and a 100 px main line leaves
        // 168 for both stacked layouts.
        val remainingWidth = availableWidth - primaryTextWidth

        primaryLayout = createLayout(primaryLayout, primaryText, primaryPaint, remainingWidth)
        secondaryLayout = createLayout(secondaryLayout, secondaryText, secondaryPaint, remainingWidth)

        if (primaryLayout != null || secondaryLayout != null) {
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            // An exact height is kept as given; otherwise the height only grows, to fit the stack
            // or TextView's own layout.
            if (heightMode != View.MeasureSpec.EXACTLY) {
                val primaryHeight = primaryLayout?.height ?: 0
                val secondaryHeight = secondaryLayout?.height ?: 0
                val gap = if (primaryHeight > 0 && secondaryHeight > 0) lineGap else 0

                // Example: 40 + 8 + 30 plus paddings 10 and 10 gives 98, which is used if it beats
                // TextView's measured height and minimumHeight.
                val height = primaryHeight + gap + secondaryHeight + compoundPaddingTop + compoundPaddingBottom
                val minimumHeight = TwoMinimumLine.height + compoundPaddingTop + compoundPaddingBottom
                
                setMeasuredDimension(measuredWidth,
                        max(measuredHeight, max(height, minimumHeight)))
            }
        }
    }

    companion object {
        private fun createLayout(layout: Layout?, text: CharSequence?, paint: TextPaint, width: Int): Layout? {
            if (text.isNullOrEmpty()) {
                return null
            } else if (layout != null && layout.getText() == text && layout.width == width) {
                return layout
            } else if (width < 1) {
                return null
            }

            val boring = BoringLayout.isBoring(text, paint)
            
            // Text that fits on one line in the width uses a single-line BoringLayout; longer or
            // complex text wraps within the width through StaticLayout without extra font padding.
            return if (boring != null && boring.width < width) {
                BoringLayout.make(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, boring, false)
            } else {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
                    .build()
            }
        }
    }
}
