/*
 * Gets the InputMethodManager from the view's context and asks it to hide input for the view's
 * window token; hide and hideSoftInput forward to hideKeyboard.
 */
package com.lantavel

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that view's window shows. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 does not set HIDE_IMPLICIT_ONLY, so an explicitly shown keyboard is hidden too.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hide(view: View) = hideKeyboard(view)

    @JvmStatic
    fun hideSoftInput(view: View) = hideKeyboard(view)
}
