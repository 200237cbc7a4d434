/*
 * Every form widens Number to Float and calls Resources.dpToPx; Java sees these top-level
 * functions as static methods of DpConversions.
 */
@file:JvmName("DpConversions")

package com.util

import android.content.res.Resources

/* The same dp-to-pixel conversion in the call forms the screens use. */

fun dpToPx(resources: Resources, dp: Number): Float = resources.dpToPx(dp.toFloat())

fun Number.dpToPx(resources: Resources): Float = resources.dpToPx(toFloat())

fun Resources.dp(dp: Number): Float = dpToPx(dp.toFloat())
