/*
 * A Java-callable static wrapper around com.util's dpToPx extension, passing the value unchanged.
 */
package com.dimension

import android.content.res.Resources
import com.util.dpToPx

object DimensionUtils {
    /** [value] dp in pixels on this screen. */
    @JvmStatic
    fun dpToPx(resources: Resources, value: Float): Float = resources.dpToPx(value)
}
