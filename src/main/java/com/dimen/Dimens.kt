/*
 * Two overloads so Java callers can pass an Int or a Float; each passes the value to com.util's
 * dpToPx.
 */
package com.dimen

import android.content.res.Resources
import com.util.dpToPx

object Dimens {
    /** Pixels for [dp] density-independent pixels on these resources' display. */
    @JvmStatic
    fun dp(resources: Resources, dp: Float): Float = resources.dpToPx(dp)

    @JvmStatic
    fun dp(resources: Resources, dp: Int): Float = resources.dpToPx(dp)
}
