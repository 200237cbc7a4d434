/*
 * A non-focusable popup holding one padded text label, which show() drops below the anchor view. A
 * tap runs the callback held in pasteAction at that moment and then dismisses the popup. Touches
 * outside the popup also close it.
 */
package com.zendelin.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Small "paste" bubble shown under [anchor]; tapping it runs [pasteAction] and closes the bubble.
 */
class PopupDialog(context: Context, private val anchor: View) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * This defaults to a no-op, so a tap before any action is assigned only closes the popup.
     */
    var pasteAction: () -> Unit = {}

    init {
        val density = context.resources.displayMetrics.density
        // Padding is given in dp and scaled by density; at density 2.0, 16 becomes 32 px and 8
        // becomes 16 px.
        val padH = (16 * density).toInt()
        val padV = (8 * density).toInt()
        contentView = TextView(context).apply {
            text = "粘贴"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(padH, padV, padH, padV)
            setBackgroundColor(0xE6333333.toInt())
            setOnClickListener {
                // The action runs before dismiss, so it still sees the popup open.
                pasteAction.invoke()
                dismiss()
            }
        }
        isOutsideTouchable = true
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        showAsDropDown(anchor)
    }
}
