/*
 * A static helper for Java callers; input made only of blanks gives an empty string.
 */
package com.jalnenor

import android.widget.TextView

object ImageBindingAdapter {
    /** The text typed into [view], without leading and trailing blanks. */
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString().trim()
}
