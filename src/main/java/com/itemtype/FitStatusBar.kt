/*
 * Adds the status bar inset to a view's top padding whenever insets are applied.
 */
package com.itemtype

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads the view's top by the status bar's height, so a bar drawn behind the status bar stays clear of it. */
fun fitStatusBar(view: View) {
    // The starting padding is captured once, so repeated passes don't stack; for example, 8 plus a
    // 24 inset stays 32.
    val top = view.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    // Requests a fresh inset pass, so the padding applies even if insets were already dispatched.
    ViewCompat.requestApplyInsets(view)
}
