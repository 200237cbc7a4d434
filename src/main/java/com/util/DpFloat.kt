package com.util

import android.content.res.Resources

/** dp to px with these resources' display density. */
fun Resources.dp(value: Float): Float = dpToPx(value)
