package com.units

import android.content.res.Resources
import com.util.dpToPx

/** dp converted to pixels with the resources' display density. */
fun dp(resources: Resources, value: Number): Float = dpToPx(resources, value)
