/*
 * Margin layout params built from a width and a height; MATCH_PARENT and WRAP_CONTENT are copied
 * as constants for callers.
 */
package com.widget

import android.view.ViewGroup

/** The width and height a row asks its list for, before it is added. */
open class SizeLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
