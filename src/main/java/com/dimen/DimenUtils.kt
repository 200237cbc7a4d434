/*
 * Converts with the display argument's metrics alone; resources and label are not read. Example:
 * 16 dp at density 2 gives 32.0 px.
 */
package com.dimen

import android.content.res.Resources
import android.util.TypedValue

object DimenUtils {
    /** dp to px with these resources' density (label names the resources in the caller, for errors). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dpToPx(resources: Resources, label: String, dp: Int, display: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), display.displayMetrics)
}
