package com.dimen

import android.content.res.Resources
import com.util.dpToPx

/** dp converted to pixels with the given resources' display density, as the download and favourite pages call it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Resources.Logger2(dp: Number, resources: Resources): Float = resources.dpToPx(dp.toFloat())
