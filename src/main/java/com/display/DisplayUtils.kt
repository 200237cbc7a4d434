/*
 * Takes any Number and converts it to Float before calling com.util's dpToPx.
 */
package com.display

import android.content.res.Resources
import com.util.dpToPx as toPx

/** Screen-size conversions. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Number): Float = resources.toPx(dp.toFloat())
}
