/*
 * Scales sp by display density and the user's font scale through applyDimension, and is callable
 * from Java as a static method.
 */
package com.util

import android.content.res.Resources
import android.util.TypedValue

object DensityUtils {
    /** sp to px with these resources' font scale. */
    @JvmStatic
    fun sp2px(resources: Resources, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
}
