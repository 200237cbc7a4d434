/*
 * An EditText that keeps its end compound drawable in step with focus and content, and treats a
 * release over that drawable as a clear command.
 */
package com.c.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.velvinia.callbacks.MultiTextWatcher

/**
 * An edit field with a clear icon at its end: the icon shows while the field has focus and holds
 * text, and a tap on it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * A grey circle drawn in code; the bounds are set here because setCompoundDrawablesRelative
     * uses the drawable's own bounds.
     */
    private val clearDrawable: Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.GRAY)
        // 16 dp in pixels, truncated: at density 3 that is 48 px.
        val size = (resources.displayMetrics.density * 16).toInt()
        setSize(size, size)
        setBounds(0, 0, size, size)
    }

    init {
        addTextChangedListener(MultiTextWatcher(this, 4))
        // A focus change in either direction re-checks whether the icon shows.
        setOnFocusChangeListener { _, _ -> updateClearDrawable() }
    }

    /** Shows the clear icon only while the field has focus and is not empty. */
    fun updateClearDrawable() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        // The hit area starts at the icon's left edge inside the end padding: width 600,
        // paddingEnd 24 and icon 48 give x from 528.
        if (end != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - end.bounds.width()
        ) {
            // The release is consumed, so the field's own touch handling does not get it.
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /** No value set yet. */
        const val UNSET = -1
    }
}
