/*
 * Keeps the full text and buffer type given to setText, and registers a global layout listener
 * once a line limit and text are both present. The companion builds a copy of some text with a
 * colored suffix. It can also set text through the base setter, which leaves the stored full text
 * unchanged.
 */
package com.b.tv

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.R
import com.listeners.LayoutListener

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    private var moreText: String?
    private var lessText: String?
    private val moreColor: Int
    private val lessColor: Int

    private var fullText: CharSequence? = null
    private var maxLineCount = 0
    private var bufferType: BufferType = BufferType.NORMAL
    private val layoutListener = LayoutListener(this, 0)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        moreText = attributes.getString(3)
        lessText = attributes.getString(1)
        moreColor = attributes.getColor(
            2,
            android.graphics.Color.BLUE,
        )
        lessColor = attributes.getColor(
            0,
            android.graphics.Color.BLUE,
        )
        attributes.recycle()

        updateReadMore()
    }

    fun setMoreText(more: String) {
        moreText = more
    }

    fun setLessText(less: String) {
        lessText = less
    }

    /**
     * The limit is only stored here; super.setMaxLines is not called, so the base view's own line
     * limit stays as it was.
     */
    override fun setMaxLines(maxlines: Int) {
        maxLineCount = maxlines
        updateReadMore()
        requestLayout()
    }

    override fun setText(text: CharSequence, type: BufferType) {
        fullText = text
        this.bufferType = type
        updateReadMore()
        super.setText(text, type)
    }

    private fun updateReadMore() {
        // The base constructor can call setText before this class's fields are initialized, so
        // layoutListener may still be null then despite its type.
        @Suppress("SENSELESS_COMPARISON")
        if (maxLineCount >= 1 && fullText != null && layoutListener != null) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    companion object {
        fun appendColoredSuffix(
            suffix: String,
            prefix: CharSequence?,
            color: Int,
        ): SpannableStringBuilder {
            val readMore = SpannableStringBuilder(suffix)
            // INCLUSIVE_EXCLUSIVE spreads the color to text inserted at the suffix's start but not
            // at its end.
            readMore.setSpan(
                ForegroundColorSpan(color),
                0,
                suffix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

            return SpannableStringBuilder(prefix).append(readMore)
        }

        fun applyText(view: ReadMoreTextView, text: CharSequence) {
            view.setTextInternal(text)
        }
    }

    /**
     * This calls the base setter directly, skipping the override, so fullText is not replaced and
     * no listener is added.
     */
    private fun setTextInternal(text: CharSequence) {
        super.setText(text, bufferType)
    }
}
