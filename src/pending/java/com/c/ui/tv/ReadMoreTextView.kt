package com.c.ui.tv

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.melsatia.ExpandListener
import com.lanlarix.ResourceIds

/**
 * Text view that, when its text runs past maxLines, swaps in the full text followed by a colored
 * lessText suffix.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var moreText: String?
    private var lessText: String?
    private val moreColor: Int
    private val lessColor: Int
    private val collapsible: Boolean
    private var maxLines = 0
    private var fullText: CharSequence? = null
    private var bufferType = BufferType.NORMAL
    var expandListener: ExpandListener? = null
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val layout = layout ?: return@OnGlobalLayoutListener
        // Truncated when the layout has more lines than fit in its height, e.g. 5 lines in 60px
        // with 20px line height holds only 3.
        val isTruncated = layout.lineCount > layout.height / lineHeight
        val isCollapsed = layout.lineCount < maxLines
        // Short or untruncated text is shown in full; fullText is non-null here because the
        // listener is only registered after setText.
        if (!isTruncated || isCollapsed) {
            applyText(this, fullText!!)
            expandListener?.invoke(false)
            return@OnGlobalLayoutListener
        }
        val flag = lessText.isNullOrEmpty()
        val sign = !flag
        // With no lessText, the text is left as set and the listener is not notified.
        if (sign) {
            applyText(
                this,
                appendColoredSuffix(lessText!!, fullText, lessColor)
            )
            expandListener?.invoke(false)
        }
    }

    init {
        // Attribute indices: 0 less color, 1 less text, 2 more color, 3 more text; both colors
        // default to blue.
        val ta = context.obtainStyledAttributes(attrs, ResourceIds.sliderAttrs)
        moreText = ta.getString(3)
        lessText = ta.getString(1)
        moreColor = ta.getColor(2, Color.BLUE)
        lessColor = ta.getColor(0, Color.BLUE)

        ta.recycle()

        collapsible = true
        registerLayoutListener()
    }

    fun setExpandCallback(callback: ExpandListener) {
        expandListener = callback
    }

    override fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        registerLayoutListener()
        requestLayout()
    }

    fun setMoreText(more: String) {
        moreText = more
    }

    fun setLessText(less: String) {
        lessText = less
    }

    /**
     * Bypasses the override so showing a derived text does not replace fullText or register the
     * listener again.
     */
    private fun setTextInternal(text: CharSequence) {
        super.setText(text, bufferType)
    }

    override fun setText(text: CharSequence, type: BufferType) {
        fullText = text
        bufferType = type
        registerLayoutListener()
        super.setText(text, type)
    }

    private fun registerLayoutListener() {
        // The listener is added only once maxLines is at least 1 and text exists; each qualifying
        // call adds it again without removing it.
        if (maxLines >= 1 && fullText != null && collapsible) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    companion object {
        private fun appendColoredSuffix(suffix: String, base: CharSequence?, color: Int): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(suffix)
            // INCLUSIVE_EXCLUSIVE lets text typed at the suffix start take the color but not text
            // after its end.
            spannable.setSpan(ForegroundColorSpan(color), 0, suffix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return SpannableStringBuilder(base ?: "").append(spannable)
        }
        private fun applyText(textView: ReadMoreTextView, text: CharSequence) {
            textView.setTextInternal(text)
        }
    }
}
