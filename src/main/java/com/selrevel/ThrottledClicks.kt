/*
 * Two identical aliases that forward interval and action unchanged to setDebounceClick and return
 * its result.
 */
package com.selrevel

import android.view.View
import com.click.setDebounceClick

/** The player views' names of the debounced click (see com.click.setDebounceClick). */
fun View.setThrottledClickListener(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)

fun View.throttleClick(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)
