package com.xhA

import android.content.res.Resources
import com.util.dpToPx

/** [value] dp in pixels on this screen. */
fun dp(resources: Resources, value: Float): Float = resources.dpToPx(value)
