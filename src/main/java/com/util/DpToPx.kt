/*
 * Multiplies dp by display density, so 10 dp at density 2.75 gives 27.5 px; Int dp is widened
 * first.
 */
@file:JvmName("DpToPxKt")

package com.util

import android.content.res.Resources

/** Converts dp to pixels with this resources' display density. */
fun Resources.dpToPx(dp: Float): Float = dp * displayMetrics.density

fun Resources.dpToPx(dp: Int): Float = dpToPx(dp.toFloat())
