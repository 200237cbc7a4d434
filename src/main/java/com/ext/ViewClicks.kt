/*
 * applyClick widens the Int interval to the Long that setDebounceClick takes; dp scales by
 * density, e.g. 8 dp at density 2 gives 16 px.
 */
package com.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.click.setDebounceClick

fun View.applyClick(interval: Int, action: (View) -> Any?) = setDebounceClick(interval.toLong(), action)

/** dp to px for these resources. */
fun Resources.dp(value: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)
