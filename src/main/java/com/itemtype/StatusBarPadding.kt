/*
 * An extension form of status bar padding. Left, right and bottom padding are read anew on each
 * pass and kept.
 */
package com.itemtype

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps the view's own top padding plus the status bar height, for a bar drawn under it. */
fun View.applyStatusBarPadding() {
    // Captured before the listener, so each pass starts from the original top; for example, 10
    // plus a 24 inset gives 34 every time, never 58.
    val top = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.setPadding(view.paddingLeft, top + statusBar, view.paddingRight, view.paddingBottom)
        // Insets are returned unconsumed, so children still receive them.
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
